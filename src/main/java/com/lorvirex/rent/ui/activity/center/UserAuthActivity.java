/*
 * Collects identity-verification data (name, certificate type and number, photos of both ID sides
 * and a driving licence) and submits it to the server as the user's profile update. onDoSelf
 * fetches the certificate types for the picker, and onResume loads the saved profile once, fills
 * the form, and sets canModify from the review status so that every tap handler can refuse edits.
 * Each image tap records the target slot in type before starting the photo flow. The compressed
 * capture is handed to uploadFile, and callBack stores an image string in the slot that type
 * names. Submission checks each required field in order and stops at the first one missing.
 */
package com.lorvirex.rent.ui.activity.center;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.BaseTakePhotoActivity;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.bean.car.CertificateTypeEntity;
import com.lorvirex.rent.databinding.ActivityUserAuthBinding;
import com.lorvirex.rent.ui.cusView.DataPicker;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.model.TResult;

public class UserAuthActivity extends BaseTakePhotoActivity<ActivityUserAuthBinding> {
    /**
     * Values for type, naming which photo slot the next capture fills.
     */
    public static final int SFZ_FONT = 1;
    public static final int SFZ_BACK = 2;
    public static final int SFZ_JSZ = 3;
    private int type; // 当前拍摄的照片，1为身份证正面，2为身份证反面，3为驾驶证
    /**
     * Set after the first successful profile load so onResume does not refetch and overwrite the
     * form each time the activity resumes, for example after returning from the camera.
     */
    private boolean userInfoLoad;
    /**
     * Starts true so the form is usable until the profile arrives, and is cleared for status 1 or
     * 2, after which every click listener returns early.
     */
    private boolean canModify = true;
    /**
     * Image paths as the server returns them; they pass through DataUtils.fullUrl only for display
     * and are sent unchanged on submit.
     */
    private String strImgSfzFont;
    private String strImgSfzBack;
    private String strImgJsz;
    /**
     * Filled by certificateType, and cTypes reads names from it in the same order so a picker
     * index selects the matching entry here.
     */
    private final List<CertificateTypeEntity> certificateTypeEntities = new ArrayList<>();

    public static void start() {
        ActivityUtils.startActivity(UserAuthActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("身份认证");
        certificateType();
    }

    @Override
    protected void addListener() {
        mBinding.tvVerify.setOnClickListener(v -> {
            if (!canModify) {
                return;
            }
            String realName = mBinding.etName.getText().toString().trim();
            String mobile = mBinding.etMobile.getText().toString().trim();
            String sfz = mBinding.etSfzNum.getText().toString().trim();
            if (TextUtils.isEmpty(realName)) {
                CToastUtils.showShort("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                CToastUtils.showShort("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(sfz)) {
                CToastUtils.showShort("请输入证件号码");
                return;
            }
            if (TextUtils.isEmpty(strImgSfzFont)) {
                CToastUtils.showShort("请上传证件正面照片");
                return;
            }
            if (TextUtils.isEmpty(strImgSfzBack)) {
                CToastUtils.showShort("请上传证件背面照片");
                return;
            }
            if (TextUtils.isEmpty(strImgJsz)) {
                CToastUtils.showShort("请上传驾驶证照片");
                return;
            }
            // The certificate type is sent as the name shown in tvSfzType, not as an entity or
            // index.
            Map<String, Object> map = new HashMap<>();
            map.put("name", realName);
            map.put("cardtype", mBinding.tvSfzType.getText().toString().trim());
            map.put("idcard", sfz);
            map.put("sfzrx", strImgSfzFont);
            map.put("sfzgh", strImgSfzBack);
            map.put("jszz", strImgJsz);
            HttpUtils.getServices()
                    .updateUserInfo(DataUtils.getUserId(), map)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean userInfoBean) {
                            // Stores the returned profile through DataUtils before the screen
                            // closes.
                            DataUtils.setUserInfo(userInfoBean);
                            CToastUtils.showShort("认证提交成功");
                            finish();
                        }
                    });
        });
        mBinding.imgSfzFont.setOnClickListener(v -> {
            if (!canModify) {
                return;
            }
            // type must be set before startTakePhoto, because the result arrives later and
            // callBack reads type to pick the slot.
            type = SFZ_FONT;
            startTakePhoto();
        });
        mBinding.imgSfzBack.setOnClickListener(v -> {
            if (!canModify) {
                return;
            }
            type = SFZ_BACK;
            startTakePhoto();
        });
        mBinding.imgJsz.setOnClickListener(v -> {
            if (!canModify) {
                return;
            }
            type = SFZ_JSZ;
            startTakePhoto();
        });
        mBinding.tvSfzType.setOnClickListener(v -> {
            if (!canModify){
                return;
            }
            // The picker lists names from cTypes and returns an index that is looked up in
            // certificateTypeEntities, and both share one order; if the types have not loaded yet,
            // the picker has nothing to show.
            DataPicker dataPicker = new DataPicker(this, cTypes(), integer -> mBinding.tvSfzType.setText(certificateTypeEntities.get(integer).getName()));
            dataPicker.showData();
        });
    }

    private void loadUserInfo() {
        HttpUtils.getServices()
                .userInfo(DataUtils.getUserId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        DataUtils.setUserInfo(userInfoBean);
                        userInfoLoad = true;
                        // Status 1 (under review) and 2 (approved) lock the form; any other value
                        // leaves it editable and shows the submit label.
                        int status = userInfoBean.getStatus();
                        if (status == 1) {
                            mBinding.tvVerify.setText("审核中");
                            canModify = false;
                        } else if (status == 2) {
                            mBinding.tvVerify.setText("审核通过");
                            canModify = false;
                        } else {
                            mBinding.tvVerify.setText("确认提交");
                            canModify = true;
                        }
                        mBinding.etName.setEnabled(canModify);
                        // The mobile field stays read-only for every status.
                        mBinding.etMobile.setEnabled(false);
                        mBinding.etSfzNum.setEnabled(canModify);
                        mBinding.etMobile.setText(userInfoBean.getMobile());
                        String idcard = userInfoBean.getIdcard();
                        mBinding.etSfzNum.setText(idcard);
                        mBinding.etName.setText(userInfoBean.getName());
                        String cardtype = userInfoBean.getCardtype();
                        // An empty card type from the server keeps whatever is already shown, such
                        // as the first type that certificateType filled in.
                        if (!TextUtils.isEmpty(cardtype)) {
                            mBinding.tvSfzType.setText(cardtype);
                        }
                        String sfzrx = userInfoBean.getSfzrx();
                        // Seeding the image fields from the profile lets a resubmission pass
                        // validation without retaking photos that already exist on the server.
                        if (!TextUtils.isEmpty(sfzrx)) {
                            strImgSfzFont = sfzrx;
                            PictureUtils.loadPicture(mBinding.imgSfzFont, DataUtils.fullUrl(sfzrx));
                        }
                        String sfzgh = userInfoBean.getSfzgh();
                        if (!TextUtils.isEmpty(sfzgh)) {
                            strImgSfzBack = sfzgh;
                            PictureUtils.loadPicture(mBinding.imgSfzBack, DataUtils.fullUrl(sfzgh));
                        }
                        String jszz = userInfoBean.getJszz();
                        if (!TextUtils.isEmpty(jszz)) {
                            strImgJsz = jszz;
                            PictureUtils.loadPicture(mBinding.imgJsz, DataUtils.fullUrl(jszz));
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only once, so later resumes keep the user's edits and newly uploaded photos.
        if (!userInfoLoad) {
            loadUserInfo();
        }
    }

    @Override
    public void callBack(String img) {
        // A type outside 1 to 3, such as the initial 0, is ignored and no field changes.
        if (type == SFZ_FONT) {
            strImgSfzFont = img;
            PictureUtils.loadHeaderPicture(mBinding.imgSfzFont, DataUtils.fullUrl(img));
        } else if (type == SFZ_BACK) {
            strImgSfzBack = img;
            PictureUtils.loadHeaderPicture(mBinding.imgSfzBack, DataUtils.fullUrl(img));
        } else if (type == SFZ_JSZ) {
            strImgJsz = img;
            PictureUtils.loadHeaderPicture(mBinding.imgJsz, DataUtils.fullUrl(img));
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the compressed copy rather than the original capture.
        uploadFile(result.getImage().getCompressPath());
    }

    /**
     * A failed or cancelled capture leaves every image field unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    private void certificateType() {
        HttpUtils.getServices()
                .certificateType()
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CertificateTypeEntity>>() {
                    @Override
                    public void onSuccess(List<CertificateTypeEntity> certificateTypeEntities) {
                        if (certificateTypeEntities != null) {
                            // Appends to the list, and onDoSelf calls this once per activity.
                            UserAuthActivity.this.certificateTypeEntities.addAll(certificateTypeEntities);
                            // Defaults to the first type only when nothing is shown yet, so a card
                            // type already set from the profile is kept; the profile and type
                            // requests can finish in either order.
                            if (TextUtils.isEmpty(mBinding.tvSfzType.getText().toString()) && UserAuthActivity.this.certificateTypeEntities.size() > 0) {
                                mBinding.tvSfzType.setText(UserAuthActivity.this.certificateTypeEntities.get(0).getName());
                            }
                        }
                    }
                });
    }

    /**
     * Builds the names in the same order as certificateTypeEntities, so picker positions map
     * straight back to entities.
     */
    private List<String> cTypes() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < certificateTypeEntities.size(); i++) {
            strings.add(certificateTypeEntities.get(i).getName());
        }
        return strings;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_auth;
    }
}
