/*
 * Lists the current user's records and lets one be picked, added or edited. start stores a
 * SimpleCallBack statically and launches the screen. onResume reloads the list from czrInfos with
 * the user's uid each time the screen returns, including after AddOrUpdateCzrActivity finishes.
 * The add row opens that form in add mode, the edit icon opens it with the row's entity, and
 * tapping a row finishes this screen and hands the entity to the callback.
 */
package com.lorvirex.rent.ui.activity.zcr;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.CzrInfoAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.CzrInfoEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivityCzrInfoBinding;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CzrInfoActivity extends AppBindBaseActivity<ActivityCzrInfoBinding> {
    private CzrInfoAdapter czrInfoAdapter;
    private final List<CzrInfoEntity> czrInfoEntities = new ArrayList<>();
    /**
     * Set by start and not cleared here, so it holds the last callback passed. When it is null,
     * tapping a row only closes the screen.
     */
    private static SimpleCallBack<CzrInfoEntity> simpleCallBack;

    public static void start(SimpleCallBack<CzrInfoEntity> simpleCallBackNew) {
        simpleCallBack = simpleCallBackNew;
        ActivityUtils.startActivity(CzrInfoActivity.class);
    }

    @Override
    protected void onDoSelf() {
        StatusBarUtil.setDarkMode(this);
        setTitle(R.string.czr_info);
        // The adapter wraps czrInfoEntities itself, so getCzrInfos refreshes it by changing that
        // list.
        czrInfoAdapter = new CzrInfoAdapter(czrInfoEntities);
        mBinding.rvCzrList.setAdapter(czrInfoAdapter);
    }

    @Override
    protected void addListener() {
        mBinding.llAddCzr.setOnClickListener(v -> AddOrUpdateCzrActivity.start(null));

        // Registers img_edit as a child click target, so taps on it reach the child click listener
        // below rather than the row click.
        czrInfoAdapter.addChildClickViewIds(R.id.img_edit);
        czrInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> AddOrUpdateCzrActivity.start(czrInfoEntities.get(position)));

        czrInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            CzrInfoEntity czrInfoEntity = czrInfoEntities.get(position);
            // The entity is read before finish. The callback runs after finish is requested, so
            // the caller receives the choice while this screen is closing.
            finish();
            if (simpleCallBack != null) {
                simpleCallBack.callBack(czrInfoEntity);
            }
        });
    }

    private void getCzrInfos() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        HttpUtils.getServices().czrInfos(params).compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CzrInfoEntity>>() {
                    @Override
                    public void onSuccess(List<CzrInfoEntity> datas) {
                        // Clearing before adding makes each onResume replace the list instead of
                        // appending duplicates.
                        czrInfoEntities.clear();
                        if (datas != null) {
                            czrInfoEntities.addAll(datas);
                        }
                        czrInfoAdapter.notifyDataSetChanged();
                        // The list and the add row swap visibility. With 0 records the add row
                        // shows and the list is hidden; with 2 records the list shows and the add
                        // row is hidden.
                        boolean hasData = czrInfoEntities.size() > 0;
                        mBinding.rvCzrList.setVisibility(hasData ? View.VISIBLE : View.GONE);
                        mBinding.llAddCzr.setVisibility(hasData ? View.GONE : View.VISIBLE);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again after returning from the add or edit form.
        getCzrInfos();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_czr_info;
    }
}
