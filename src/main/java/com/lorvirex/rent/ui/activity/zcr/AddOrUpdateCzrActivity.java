/*
 * Collects a person's name, 18-digit ID number, mobile number and emergency contact, validates
 * them, then sends them to the server either as a new record or as an update to an existing one. A
 * static entity set by start() links the launch call to the new screen instance. onDoSelf reads it
 * to pre-fill the form, and addCzr reads it to choose between update and add. onDestroy clears it
 * once the screen is finishing.
 */
package com.lorvirex.rent.ui.activity.zcr;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jaeger.library.StatusBarUtil;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.CzrInfoEntity;
import com.lorvirex.rent.databinding.ActivityAddCzrBinding;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class AddOrUpdateCzrActivity extends AppBindBaseActivity<ActivityAddCzrBinding> {
    /**
     * A non-null value means edit mode: the form is pre-filled and the update call uses its id. A
     * null value means add mode. The field is static so the value set before launch is still there
     * when the new instance starts.
     */
    private static CzrInfoEntity czrInfoEntity;

    @Override
    protected void onDoSelf() {
        StatusBarUtil.setDarkMode(this);
        setTitle(R.string.czr_info);
        // When the screen is opened for adding, the fields stay empty.
        if (czrInfoEntity != null) {
            mBinding.etName.setText(czrInfoEntity.getName());
            mBinding.etMobile.setText(czrInfoEntity.getMobile());
            mBinding.etSfz.setText(czrInfoEntity.getIdnum());
            mBinding.etJjName.setText(czrInfoEntity.getJjlxr());
            mBinding.etJjMobile.setText(czrInfoEntity.getJjlxrdh());
        }
    }

    @Override
    protected void addListener() {
        mBinding.tvVerify.setOnClickListener(v -> addCzr());
    }

    /**
     * The entity is stored before the activity is started, so onDoSelf of the new instance can
     * read it. Passing null opens an empty form for adding.
     */
    public static void start(CzrInfoEntity czrInfoEntityNew) {
        czrInfoEntity = czrInfoEntityNew;
        ActivityUtils.startActivity(AddOrUpdateCzrActivity.class);
    }

    private void addCzr() {
        // A user id of -999 blocks submission and prompts the user to bind a phone number.
        if (DataUtils.getUserId() == -999) {
            CToastUtils.showShort("请绑定手机号码");
            return;
        }

        String name = mBinding.etName.getText().toString().trim();
        String idnum = mBinding.etSfz.getText().toString().trim();
        String mobile = mBinding.etMobile.getText().toString().trim();
        String jjName = mBinding.etJjName.getText().toString().trim();
        String jjMobile = mBinding.etJjMobile.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            CToastUtils.showShort("请输入真实姓名");
            return;
        }
        // Checks run in order: name, then ID number, then mobile. The first failure shows a toast
        // and stops.
        if (!RegexUtils.isIDCard18Exact(idnum)) {
            CToastUtils.showShort("请输入二代身份证号码");
            return;
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            CToastUtils.showShort(R.string.input_mobile);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("idnum", idnum);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("uid", DataUtils.getUserId());
        // The emergency contact name is optional and is sent only when non-empty.
        if (!TextUtils.isEmpty(jjName)) {
            params.put("jjlxr", jjName);
        }

        // The emergency mobile is still required. A blank or malformed value only shows a toast,
        // and no request is sent.
        if (RegexUtils.isMobileSimple(jjMobile)) {
            params.put("jjlxrdh", jjMobile);
            if (czrInfoEntity != null) {
                HttpUtils.getServices().updateCzrInfo(czrInfoEntity.getId(), params)
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                CToastUtils.showShort(R.string.success);
                                // The screen closes only on success. Failures are handled by
                                // BaseConsumer.
                                finish();
                            }
                        });
            } else {
                HttpUtils.getServices().addCzrInfo(params)
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                CToastUtils.showShort(R.string.success);
                                finish();
                            }
                        });
            }
        } else {
            CToastUtils.showShort("请输入紧急联系人手机号码");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The entity is cleared only when finishing, so a recreated instance keeps the record
        // being edited.
        if (isFinishing()) czrInfoEntity = null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_czr;
    }
}
