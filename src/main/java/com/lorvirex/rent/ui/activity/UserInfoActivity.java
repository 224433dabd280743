/*
 * Shows and edits the logged-in user's profile. onDoSelf wires the views, reads the cached login
 * record from DataUtils, loads the cached city list and then fills the fields from the profile.
 * Taking a new avatar goes through the photo base class: takeSuccess uploads the compressed image,
 * and callBack receives a URL that it stores and shows. The gender and city pickers record their
 * choices in newGender and addressEntity. save compares the form with the cached record, sends
 * only the fields worth updating, caches the returned profile and closes the page; when there is
 * nothing to send it just closes.
 */
package com.lorvirex.rent.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.BaseTakePhotoActivity;
import com.lorvirex.rent.bean.LoginBean;
import com.lorvirex.rent.bean.SelectAddressEntity;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.bean.address.AddressBean;
import com.lorvirex.rent.databinding.ActivityUserinfoBinding;
import com.lorvirex.rent.ui.cusView.AddressPicker;
import com.lorvirex.rent.ui.cusView.GenderPicker;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.BaseResponse;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.devio.takephoto.model.TResult;

public class UserInfoActivity extends BaseTakePhotoActivity<ActivityUserinfoBinding> {
    private EditText tv_nickname;
    private TextView tv_mobile, tv_gender, tv_address, tv_address_detail;
    /**
     * Profile taken from the cached login record in onDoSelf; it stays null when no login is
     * cached, and then reloadUserInfo fills nothing.
     */
    private UserInfoBean userInfoBean;
    /**
     * Gender code chosen in the picker; 0 means nothing was picked, and save skips the gender
     * field while it is 0.
     */
    private int newGender;
    /**
     * URL received for the last avatar upload; null until callBack runs, and save sends it only
     * when it differs from the cached one.
     */
    private String newImgUrl;
    /**
     * City list parsed from the cached JSON; reloadUserInfo searches it by code to turn the user's
     * city code into a name.
     */
    private final List<AddressBean> addressBeans = new ArrayList<>();
    /**
     * City chosen in the address picker; save sends any non-null pick, even one equal to the
     * current city.
     */
    private SelectAddressEntity addressEntity;

    public static void start() {
        ActivityUtils.startActivity(UserInfoActivity.class);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onDoSelf() {
        setTitle("个人信息");
        tv_nickname = findViewById(R.id.tv_nickname);
        tv_mobile = findViewById(R.id.tv_mobile);
        tv_gender = findViewById(R.id.tv_gender);
        tv_address = findViewById(R.id.tv_address);
        tv_address_detail = findViewById(R.id.tv_address_detail);
        LoginBean loginBean = DataUtils.getUserInfo();
        if (loginBean != null) {
            userInfoBean = loginBean.getInfo();
        }
        findViewById(R.id.cl_header).setOnClickListener(v -> startTakePhoto());
        findViewById(R.id.cl_gender).setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            new GenderPicker(this, false, gender -> {
                tv_gender.setText(gender);
                newGender = DataUtils.toNumGender(gender);
            }).showGender();
        });
        findViewById(R.id.cl_address).setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            // The callback keeps the whole picked entity so save can send its code, while the
            // field shows only its name.
            new AddressPicker(this, false, addressEntity -> {
                this.addressEntity = addressEntity;
                tv_address.setText(addressEntity.getName());
            });
        });
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        // the city list must be loaded before the user's city name can be looked up
        getCountryAddress();
        reloadUserInfo();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void callBack(String url) {
        // Stored for save's comparison and also written into the in-memory profile so the two stay
        // consistent.
        newImgUrl = url;
        if (userInfoBean != null) {
            userInfoBean.setImgurl(url);
        }
        PictureUtils.loadPicture(mBinding.imgHeader, DataUtils.fullUrl(url),
                R.mipmap.ic_default_header_bw, R.mipmap.ic_default_header_bw);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the compressed copy of the taken image, not the original file.
        uploadFile(result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Copies the profile into the views. The nickname is set only when non-empty, so an empty one
     * leaves the field's current text. The city name comes from a linear search of addressBeans
     * for the profile's city code; with no match, or an empty list, tv_address keeps its previous
     * text.
     */
    private void reloadUserInfo() {
        if (userInfoBean != null) {
            String nickName = userInfoBean.getNickname();
            if (!TextUtils.isEmpty(nickName)) {
                tv_nickname.setText(nickName);
            }
            tv_mobile.setText(userInfoBean.getMobile());
            tv_gender.setText(DataUtils.toStrGender(userInfoBean.getGender(), false));
            tv_address_detail.setText(userInfoBean.getAddress());
            mBinding.etEmail.setText(userInfoBean.getEamil());
            PictureUtils.loadPicture(mBinding.imgHeader, DataUtils.fullUrl(userInfoBean.getImgurl()),
                    R.mipmap.ic_default_header_bw, R.mipmap.ic_default_header_bw);
            for (int i = 0; i < addressBeans.size(); i++) {
                AddressBean addressBean = addressBeans.get(i);
                if (Objects.equals(addressBean.getCode(), userInfoBean.getCityCode())) {
                    tv_address.setText(addressBean.getName());
                    break;
                }
            }
        }
    }

    /**
     * Builds a partial update. Nickname, detailed address and avatar go only when non-empty and
     * different from the cached record, gender only when picked and different, a picked city
     * always, and email whenever non-empty, even if unchanged. Every comparison needs a cached
     * login with a profile; without one params stays empty and the page just closes. Example:
     * changing only gender from 1 to 2 sends {gender: 2}.
     */
    private void save() {
        Map<String, Object> params = new HashMap<>();
        String nickName = tv_nickname.getText().toString().trim();
        String address = tv_address_detail.getText().toString().trim();
        String email = mBinding.etEmail.getText().toString().trim();
        LoginBean loginBean = DataUtils.getUserInfo();
        if (loginBean != null) {
            UserInfoBean userInfoBean = loginBean.getInfo();
            if (userInfoBean != null) {
                String nickname1 = userInfoBean.getNickname();
                if (!TextUtils.isEmpty(nickName) && !nickName.equals(nickname1)) {
                    params.put("nickname", nickName);
                }
                if (newGender != 0 && newGender != userInfoBean.getGender()) {
                    params.put("gender", newGender);
                }
                if (addressEntity != null) {
                    params.put("cityCode", addressEntity.getCode());
                }
                if (!TextUtils.isEmpty(address) && !address.equals(userInfoBean.getAddress())) {
                    params.put("address", address);
                }
                if (!TextUtils.isEmpty(email)) {
                    params.put("email", email);
                }
                if (!TextUtils.isEmpty(newImgUrl) && !newImgUrl.equals(userInfoBean.getImgurl())) {
                    params.put("imgurl", newImgUrl);
                }
            }
        }
        // The page closes here only from onSuccess, after the returned profile has replaced the
        // cached one; otherwise this code leaves it open.
        if (params.size() > 0) {
            HttpUtils.getServices().updateUserInfo(DataUtils.getUserId(), params)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean t) {
                            DataUtils.setUserInfo(t);
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * Parses the city JSON cached by DataUtils into a BaseResponse wrapper, with a TypeToken so
     * Gson keeps the List<AddressBean> element type. A null parse result or null data leaves
     * addressBeans empty.
     */
    private void getCountryAddress() {
        Type type = new TypeToken<BaseResponse<List<AddressBean>>>() {
        }.getType();
        BaseResponse<List<AddressBean>> baseResponse = GsonUtils.fromJson(DataUtils.getCitys(), type);
        if (baseResponse != null) {
            List<AddressBean> dataBean = baseResponse.getData();
            if (dataBean != null) {
                addressBeans.addAll(dataBean);
            }
        }
    }
}
