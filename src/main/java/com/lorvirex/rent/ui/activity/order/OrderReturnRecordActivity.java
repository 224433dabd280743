/*
 * Lists an order's return-point change requests and lets the user cancel one. The order comes in
 * through a static field that start() sets. The list reloads on every onResume and again after
 * each successful cancel, and each reload replaces the contents of datas entirely. Before a cancel
 * is sent, a popup asks the user to confirm it, and the request's id is taken from the tapped row.
 */
package com.lorvirex.rent.ui.activity.order;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.order.ReplaceRecordAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.order.OrderReplaceBackRecordEntity;
import com.lorvirex.rent.databinding.ActivityOrderReturnAddressRecordBinding;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnRecordActivity extends AppBindBaseActivity<ActivityOrderReturnAddressRecordBinding> {
    private static OrderEntity orderEntity;
    /**
     * Backing list shared with the adapter; records() clears and refills it in place, so the
     * adapter keeps the same reference.
     */
    private final List<OrderReplaceBackRecordEntity> datas = new ArrayList<>();
    private ReplaceRecordAdapter replaceRecordAdapter;

    public static void start(OrderEntity orderEntity) {
        OrderReturnRecordActivity.orderEntity = orderEntity;
        ActivityUtils.startActivity(OrderReturnRecordActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("申请明细");
        replaceRecordAdapter = new ReplaceRecordAdapter(datas);
        mBinding.rvList.setAdapter(replaceRecordAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_return_address_record;
    }

    @Override
    protected void addListener() {
        replaceRecordAdapter.addChildClickViewIds(R.id.tv_cancel);
        replaceRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Nothing is sent unless the user confirms, and the id is read from datas at the
            // tapped position only at that point.
            new VerifyCancelPopup(this, "确认要取消申请吗？", verify -> {
                if (verify) {
                    cancel(datas.get(position).getId());
                }
            }).showVerify();
        });
    }

    private void records() {
        HttpUtils.getServices().replaceBackRecord(orderEntity.getId()).compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<OrderReplaceBackRecordEntity>>() {
                    @Override
                    public void onSuccess(List<OrderReplaceBackRecordEntity> list) {
                        datas.clear();
                        // A null response leaves the list empty instead of keeping the old rows.
                        if (list != null) {
                            datas.addAll(list);
                        }
                        replaceRecordAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void cancel(Object id) {
        HttpUtils.getServices().replaceBackCancel(id, false).compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Reloads from the server instead of removing the row locally, so the list
                        // shows whatever the server now returns.
                        records();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onDoSelf refreshes the list every time the screen comes back
        // to the foreground.
        records();
    }
}
