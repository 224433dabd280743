/*
 * Shows a promotion poster built from a base64 QR image and a remote picture, and lets the user
 * save the rendered poster or share it to WeChat chat, WeChat Moments, Weibo or QQ. Each save or
 * share draws the container view clHb into a new bitmap at the moment of the tap, so it captures
 * whatever the images show then. Saving and QQ sharing first check the storage write permission;
 * if it is missing they request it, ask again whenever a rationale is due, and offer the app's
 * settings screen only after a permanent denial.
 */
package com.lorvirex.rent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.PermissionUtils;
import com.lib.common.base.BaseBindFragment;
import com.lorvirex.rent.bean.banner.CommonEntity;
import com.lorvirex.rent.databinding.FragmentTgBinding;
import com.lorvirex.rent.ui.dialog.SharePopup;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.ThirdUtils;
import com.lorvirex.rent.utils.common.BitmapUtils;

import java.util.List;

/**
 * The no-argument constructor leaves commonEntity null, and loadData then shows no images.
 */
public class TgFragment extends BaseBindFragment<FragmentTgBinding> {

    private String imgSharePath;
    private CommonEntity commonEntity;
    private String strPic;

    public TgFragment() {
    }

    public TgFragment(CommonEntity commonEntity, String strPic) {
        this.commonEntity = commonEntity;
        this.strPic = strPic;
    }

    @Override
    public void loadData() {
        // Without the entity the poster is left empty; strPic is only decoded when an entity was
        // supplied.
        if (commonEntity == null) {
            return;
        }
        mBinding.imgQr.setImageBitmap(BitmapUtils.base64ToBimap(strPic));
        PictureUtils.loadPicture(mBinding.imgHb, DataUtils.fullUrl(commonEntity.getImgurl()));
    }

    @Override
    public FragmentTgBinding onCreateBind(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentTgBinding.inflate(inflater, container, false);
    }

    @Override
    public void addListener() {
        mBinding.tvSaveToMobile.setOnClickListener(v -> {
            // With permission already granted the poster is saved directly and no request is made.
            if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                save2Mobile();
            } else {
                PermissionUtils.permission("STORAGE")
                        .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                save2Mobile();
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                // A denial that can still be asked again does nothing; only a
                                // permanent denial offers the settings screen.
                                if (!permissionsDeniedForever.isEmpty()) {
                                    new VerifyCancelPopup(getContext(), "请打开手机存储读写权限", aBoolean -> {
                                        if (aBoolean) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    }).showVerify();
                                }
                            }
                        }).request();
            }
        });
        mBinding.tvShareWechat.setOnClickListener(view -> {
            // The popup reports 1 for WeChat chat, 2 for Moments, 3 for Weibo and 4 for QQ; the
            // two WeChat targets share one call that differs only in its last argument, and any
            // other value does nothing.
            new SharePopup(getActivity(), integer -> {
                if (integer == 1) {
                    //微信会话
                    ThirdUtils.wechatPictureShare(BitmapUtils.compressImage(BitmapUtils.createBitmap(mBinding.clHb), 65536L), 0);
                } else if (integer == 2) {
                    //微信朋友圈
                    ThirdUtils.wechatPictureShare(BitmapUtils.compressImage(BitmapUtils.createBitmap(mBinding.clHb), 65536L), 1);
                } else if (integer == 3) {
                    //微博
                    ThirdUtils.sendWeiBoMultiMessage(getActivity(), BitmapUtils.createBitmap(mBinding.clHb));
                } else if (integer == 4) {
                    //qq
                    sharePic2QQ();
                }
            }).showShare();
        });
    }

    /**
     * Renders the poster and saves it as a JPEG; callers make sure the storage permission is
     * granted first.
     */
    final void save2Mobile() {
        BitmapUtils.saveJpegImage(BitmapUtils.createBitmap(mBinding.clHb));
    }
    /**
     * QQ receives a file path rather than a bitmap, so the poster is first written as a JPEG
     * without a toast and the path is kept in imgSharePath before sharing; the same
     * write-and-share runs either directly or after the permission is granted.
     */
    private void sharePic2QQ() {
        if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            imgSharePath = BitmapUtils.saveJpegImageNoToast(BitmapUtils.createBitmap(mBinding.clHb));
            ThirdUtils.shareToQQ(getActivity(), imgSharePath);
        } else {
            PermissionUtils.permission("STORAGE")
                    .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            imgSharePath = BitmapUtils.saveJpegImageNoToast(BitmapUtils.createBitmap(mBinding.clHb));
                            ThirdUtils.shareToQQ(getActivity(), imgSharePath);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            if (!permissionsDeniedForever.isEmpty()) {
                                new VerifyCancelPopup(getContext(), "请打开手机存储读写权限", aBoolean -> {
                                    if (aBoolean) {
                                        PermissionUtils.launchAppDetailsSettings();
                                    }
                                }).showVerify();
                            }
                        }
                    }).request();
        }
    }
}
