/*
 * Shows a poster image with the signed-in user's name, avatar and a QR code, and lets the user
 * save the poster or share it. The poster entity comes in through the constructor. loadData fills
 * the user header, then loads the poster picture and requests the QR code for the poster id. Save
 * and share both render the clHb layout to a bitmap at the moment of the click, so the image holds
 * whatever is on screen then. Saving and the QQ share write a file, so they check storage
 * permission first and request it when it is missing.
 */
package com.lorvirex.rent.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.PermissionUtils;
import com.lib.common.base.BaseBindFragment;
import com.lorvirex.rent.bean.LoginBean;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.bean.poster.PosterEntity;
import com.lorvirex.rent.bean.request.StoreQrRequest;
import com.lorvirex.rent.databinding.FragmentHbBinding;
import com.lorvirex.rent.ui.dialog.SharePopup;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.ThirdUtils;
import com.lorvirex.rent.utils.common.BitmapUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.List;

public class HbFragment extends BaseBindFragment<FragmentHbBinding> {

    /**
     * Poster to display; it stays null when the no-argument constructor is used, and then loadData
     * only fills the user header.
     */
    private PosterEntity commonEntity;
    /**
     * Path of the JPEG written for the QQ share; it is set again each time that share runs.
     */
    private String imgSharePath;

    public HbFragment() {
    }

    public HbFragment(PosterEntity commonEntity) {
        this.commonEntity = commonEntity;
    }

    @Override
    public void loadData() {
        reloadUserInfo();
        if (commonEntity == null) {
            return;
        }
        PictureUtils.loadPicture(mBinding.imgHb, DataUtils.fullUrl(commonEntity.getImgurl()));
        hbQr(commonEntity.getId());
    }

    @Override
    public FragmentHbBinding onCreateBind(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHbBinding.inflate(inflater, container, false);
    }

    @Override
    public void addListener() {
        mBinding.tvSaveToMobile.setOnClickListener(view -> {
            // With permission already held, the image is saved at once; otherwise the STORAGE
            // group is requested, with a rationale handler that always asks again, and the save
            // runs from onGranted.
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                save2Mobile();
            } else {
                PermissionUtils.permission("STORAGE").
                        rationale((activity, shouldRequest) -> shouldRequest.again(true)).
                        callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                save2Mobile();
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                // Only a permanent denial shows the dialog asking the user to
                                // enable storage read/write permission, and its confirm button
                                // opens the app's settings page; a plain denial does nothing, so
                                // the next tap asks again.
                                if (!permissionsDeniedForever.isEmpty()) {
                                    new VerifyCancelPopup(getContext(), "请打开手机存储读写权限", b -> {
                                        if (b)
                                            PermissionUtils.launchAppDetailsSettings();
                                    }).showVerify();
                                }
                            }
                        }).request();
            }
        });
        // SharePopup passes a target code. Codes 1 and 2 both send the compressed poster bitmap to
        // wechatPictureShare and differ only in the last argument (0 or 1). Code 3 sends the
        // uncompressed bitmap to Weibo. Code 4 goes through sharePic2QQ, which first writes a
        // file; any other code does nothing.
        mBinding.tvShareWechat.setOnClickListener(view -> new SharePopup(getContext(), integer -> {
            if (integer == 1) {
                ThirdUtils.wechatPictureShare(BitmapUtils.compressImage(BitmapUtils.createBitmap(mBinding.clHb), 65536L), 0);
            } else if (integer == 2) {
                ThirdUtils.wechatPictureShare(BitmapUtils.compressImage(BitmapUtils.createBitmap(mBinding.clHb), 65536L), 1);
            } else if (integer == 3) {
                ThirdUtils.sendWeiBoMultiMessage(getActivity(), BitmapUtils.createBitmap(mBinding.clHb));
            } else if (integer == 4) {
                sharePic2QQ();
            }
        }).showShare());
    }

    /**
     * Reads the stored login; a missing login or a missing info object leaves the name and avatar
     * views as laid out.
     */
    private void reloadUserInfo() {
        LoginBean loginBean = DataUtils.getUserInfo();
        if (loginBean != null) {
            UserInfoBean infoBean = loginBean.getInfo();
            if (infoBean != null) {
                mBinding.tvName.setText(infoBean.getNickname());
                PictureUtils.loadHeaderPicture(mBinding.imgHeader, DataUtils.fullUrl(infoBean.getImgurl()));
            }
        }
    }

    /**
     * Renders clHb as it is at call time, so a QR code whose request has not yet returned is
     * absent from the saved JPEG.
     */
    final void save2Mobile() {
        BitmapUtils.saveJpegImage(BitmapUtils.createBitmap(mBinding.clHb));
    }

    /**
     * Follows the same permission path as the save button, but writes the file without a toast and
     * hands its path to the QQ share.
     */
    private void sharePic2QQ() {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            imgSharePath = BitmapUtils.saveJpegImageNoToast(BitmapUtils.createBitmap(mBinding.clHb));
            ThirdUtils.shareToQQ(getActivity(), imgSharePath);
        } else {
            PermissionUtils.permission("STORAGE").
                    rationale((activity, shouldRequest) -> shouldRequest.again(true)).
                    callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            imgSharePath = BitmapUtils.saveJpegImageNoToast(BitmapUtils.createBitmap(mBinding.clHb));
                            ThirdUtils.shareToQQ(getActivity(), imgSharePath);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            if (!permissionsDeniedForever.isEmpty()) {
                                new VerifyCancelPopup(getContext(), "请打开手机存储读写权限", b -> {
                                    if (b)
                                        PermissionUtils.launchAppDetailsSettings();
                                }).showVerify();
                            }
                        }
                    }).request();
        }
    }

    /**
     * Requests a QR image for this poster and the current user. For a pid of 7 and a user id of
     * 42, the scene string is puid=7&uid=42&type=hb, paired with the page path
     * pages/posters/posters. The reply is a base64 string that is decoded into a bitmap for imgQr.
     */
    private void hbQr(Object pid) {
        StoreQrRequest storeQrRequest = new StoreQrRequest("puid=" + pid + "&uid=" + DataUtils.getUserId()+"&type=hb");
        storeQrRequest.setPage("pages/posters/posters");
        HttpUtils.getServices().storeQr(storeQrRequest).compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String strQr) {
                        // A null reply leaves the QR view unchanged.
                        if (strQr != null) {
                            mBinding.imgQr.setImageBitmap(BitmapUtils.base64ToBimap(strQr));
                        }
                    }
                });
    }

}
