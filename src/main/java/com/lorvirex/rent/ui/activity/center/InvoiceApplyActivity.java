/*
 * Lists the user's orders for invoice handling, with pull-to-refresh and load-more paging. A tap
 * on an order's status opens either the invoice application or the invoice detail, depending on
 * the order's fp value. Page state lives in page: refresh and onResume reset it to 1, load more
 * increments it, and orderList's response replaces the list on page 1 and appends to it otherwise.
 */
package com.lorvirex.rent.ui.activity.center;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.order.OrderInvoiceAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.databinding.ActivityInvoiceApplyBinding;
import com.lorvirex.rent.ui.activity.order.OrderApplyInvoiceActivity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceApplyActivity extends AppBindBaseActivity<ActivityInvoiceApplyBinding> {

    public static void start() {
        ActivityUtils.startActivity(InvoiceApplyActivity.class);
    }

    private final List<OrderEntity> orderEntities = new ArrayList<>();
    private OrderInvoiceAdapter orderInvoiceAdapter;

    /**
     * One-based page number sent as pageNum; it is read again when the response arrives to decide
     * between replacing and appending.
     */
    private int page = 1;

    @Override
    protected void onDoSelf() {
        setTitle("发票申请");

        orderInvoiceAdapter = new OrderInvoiceAdapter(orderEntities);
        mBinding.rvList.setAdapter(orderInvoiceAdapter);
    }

    @Override
    protected void addListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                orderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                orderList();
            }
        });

        // Only the tv_fp_status child view reports clicks to the listener below.
        orderInvoiceAdapter.addChildClickViewIds(R.id.tv_fp_status);
        orderInvoiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final OrderEntity orderEntity = orderEntities.get(position);
            Integer fp = orderEntity.getFp();
            // fp 2 opens the invoice application and fp 3 or 4 opens the invoice detail; any other
            // value does nothing.
            if (fp == 2) {
                OrderApplyInvoiceActivity.start(orderEntity);
            } else if ((fp == 3 || fp == 4)) {
                InvoiceDetailActivity.start(orderEntity);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from the first page each time the screen resumes, including when it is first
        // shown, because onDoSelf makes no request itself.
        page = 1;
        orderList();
    }

    private void orderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("orderStr", "id-desc");
        // Fixed filters: the current user, newest id first, and status 4.
        map.put("status", 4);
        map.put("pageNum",page);
        HttpUtils.getServices().orderList(map)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<OrderEntity>>() {
                    @Override
                    public void onSuccess(List<OrderEntity> orderEntities) {
                        if (page == 1) InvoiceApplyActivity.this.orderEntities.clear();
                        if (orderEntities != null) InvoiceApplyActivity.this.orderEntities.addAll(orderEntities);
                        orderInvoiceAdapter.notifyDataSetChanged();
                        // Both finish calls run after each successful response, whichever gesture
                        // started it.
                        mBinding.srl.finishLoadMore();
                        mBinding.srl.finishRefresh();
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_apply;
    }
}
