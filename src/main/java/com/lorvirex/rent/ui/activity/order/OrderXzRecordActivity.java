/*
 * Lists the OrderXzEntity items fetched for the order passed to start(), requested with the sort
 * key "id-desc", and refetches them in onResume so returning from another screen shows current
 * data. Each row has cancel and pay buttons, and tapping a row opens OrderXzDetailActivity with
 * the same order. The adapter and record() share one ArrayList that record() clears and refills.
 */
package com.lorvirex.rent.ui.activity.order;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.order.XzRecordAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.order.OrderXzEntity;
import com.lorvirex.rent.databinding.ActivityXzRecordBinding;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderXzRecordActivity extends AppBindBaseActivity<ActivityXzRecordBinding> {

    /**
     * Static hand-off from start(); the adapter, the listeners and record() all read it.
     */
    private static OrderEntity orderEntity;
    private XzRecordAdapter xzRecordAdapter;
    /**
     * Shared with the adapter, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private final List<OrderXzEntity> xzEntities = new ArrayList<>();

    public static void start(OrderEntity orderEntity) {
        OrderXzRecordActivity.orderEntity = orderEntity;

        ActivityUtils.startActivity(OrderXzRecordActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("续租明细");

        // The list starts empty; rows come from record(), which onResume calls.
        xzRecordAdapter = new XzRecordAdapter(xzEntities, orderEntity);

        mBinding.rvList.setAdapter(xzRecordAdapter);
    }

    @Override
    protected void addListener() {

        // Child clicks reach the listener below only for the ids registered here.
        xzRecordAdapter.addChildClickViewIds(
                R.id.tv_cancel
                , R.id.tv_pay);

        xzRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();

            // position indexes xzEntities directly because the adapter was built on this same
            // list.
            OrderXzEntity entity = xzEntities.get(position);

            if (viewId == R.id.tv_cancel) {//取消
                new VerifyCancelPopup(OrderXzRecordActivity.this
                        , "确定要取消续租吗？"
                        , flag -> {
                    if (flag) {
                        HttpUtils.getServices()
                                .orderXzCancel(entity.getId())
                                .compose(HttpUtils.schedulersTransformer())
                                .subscribe(new BaseConsumer<Object>() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        // A successful cancel reloads the whole list instead of
                                        // editing the single row.
                                        record();
                                    }
                                });
                    }
                }).showVerify();

            } else if (viewId == R.id.tv_pay) {//付款
                // The chosen entity is attached to orderEntity, since PayActivity.start takes only
                // the order.
                orderEntity.setOrderXzEntity(entity);
                PayActivity.start(orderEntity);
            }
        });

        xzRecordAdapter.setOnItemClickListener((adapter, view, position) ->
                OrderXzDetailActivity.start(orderEntity, xzEntities.get(position)));
    }

    /**
     * Replaces the list with the server result; a null payload leaves it empty instead of keeping
     * the previous rows.
     */
    final void record() {
        HttpUtils.getServices()
                .orderXzList(orderEntity.getId(), "id-desc")
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<OrderXzEntity>>() {
                    @Override
                    public void onSuccess(@NonNull List<OrderXzEntity> datas) {

                        xzEntities.clear();
                        if (datas != null) {
                            xzEntities.addAll(datas);
                        }

                        xzRecordAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running here loads the first display and refreshes after returning from detail or
        // payment screens.
        record();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_xz_record;
    }
}
