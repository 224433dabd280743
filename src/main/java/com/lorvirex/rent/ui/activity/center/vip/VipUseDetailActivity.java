/*
 * Shows the usage records of one membership card. start stores the card id in a static field, and
 * onDoSelf fetches the records once for the current user and that id. The results are appended to
 * the list the adapter wraps, and then the adapter is notified.
 */
package com.lorvirex.rent.ui.activity.center.vip;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.vip.VipUseDetailAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.vip.VipUseDetailEntity;
import com.lorvirex.rent.databinding.ActivityVipUseDetailBinding;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用卡明细Activity
 */
public class VipUseDetailActivity extends AppBindBaseActivity<ActivityVipUseDetailBinding> {
    /**
     * Each start call overwrites this value, and the new screen reads it in onDoSelf.
     */
    private static long cardId;
    private VipUseDetailAdapter useDetailAdapter;
    private final List<VipUseDetailEntity> vipUseDetailEntities = new ArrayList<>();

    public static void start(long cardId) {
        VipUseDetailActivity.cardId = cardId;
        ActivityUtils.startActivity(VipUseDetailActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("用卡明细");

        useDetailAdapter = new VipUseDetailAdapter(vipUseDetailEntities);
        mBinding.rvList.setAdapter(useDetailAdapter);
        // The records are fetched only here, once per instance, not on resume.
        useDetail(cardId);
    }

    @Override
    protected void addListener() {

    }

    /**
     * The id is taken as Object and passed unchanged to vipUseDetail together with the current
     * user id.
     */
    public void useDetail(Object cardId) {
        HttpUtils.getServices().vipUseDetail(DataUtils.getUserId(), cardId).compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<VipUseDetailEntity>>() {
                    @Override
                    public void onSuccess(List<VipUseDetailEntity> ses) {
                        if (ses != null) {
                            // The records are appended rather than replaced. The list starts empty
                            // for each instance, and this is its only load.
                            vipUseDetailEntities.addAll(ses);
                        }
                        useDetailAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vip_use_detail;
    }
}
