/*
 * Displays the current user's scope list and integrate value, both requested with
 * DataUtils.getUserId(). onDoSelf binds an adapter to an empty list, then starts two independent
 * requests whose results may arrive in either order. scope() appends entries to the adapter's
 * list. loadUserInfo() saves the returned UserInfoBean through DataUtils.setUserInfo and writes
 * its integrate value into tvScope.
 */
package com.lorvirex.rent.ui.activity.center;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.ScopeAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.bean.scope.ScopeEntity;
import com.lorvirex.rent.databinding.ActivityJfBinding;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：我的积分
 */

public class JfActivity extends AppBindBaseActivity<ActivityJfBinding> {
    private ScopeAdapter scopeAdapter;
    /**
     * Backing list for scopeAdapter, only ever appended to.
     */
    private final List<ScopeEntity> scopeEntities = new ArrayList<>();
    public static void start(){
        ActivityUtils.startActivity(JfActivity.class);
    }
    @Override
    protected void onDoSelf() {
        // Switches the status bar to dark mode for this screen before the title is set.
        StatusBarUtil.setDarkMode(this);
        setTitle("我的积分");
        scopeAdapter = new ScopeAdapter(scopeEntities);
        mBinding.rvList .setAdapter(scopeAdapter);
        scope();
        loadUserInfo();
    }
    private void scope() {
        HttpUtils.getServices().scope(DataUtils.getUserId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ScopeEntity>>() {
                    @Override
                    public void onSuccess(List<ScopeEntity> scopeEntityList) {
                        // A null response leaves the list and adapter untouched. Otherwise entries
                        // are appended rather than replaced, so each call adds to what is already
                        // shown.
                        if (scopeEntityList != null){
                            scopeEntities.addAll(scopeEntityList);
                            scopeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
    private void loadUserInfo() {
        HttpUtils.getServices().userInfo(DataUtils.getUserId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean u) {
                        // The fetched user is saved through DataUtils as well as shown here, so
                        // the stored user info is refreshed each time this screen opens.
                        DataUtils.setUserInfo(u);
                        mBinding.tvScope.setText(PriceUtils.getNotEndZeroNum(u.getIntegrate()));
                    }
                });
    }
    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_jf;
    }
}
