/*
 * Lets the user pick one of their orders for a given store and returns it through a static
 * SimpleCallBack. start() stores the store id and callback, onDoSelf loads page 1, and the refresh
 * layout either resets the page to 1 or advances it before calling orderList again. Each response
 * goes into one shared list, which is cleared first only for page 1, and orders whose status is 1
 * are dropped. Tapping a row hands that order to the callback and finishes.
 */
package com.lorvirex.rent.ui.activity.order;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.order.QrSelectOrderAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivitySelectOrderBinding;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用来选择订单的页面
 */
public class SelectOrderActivity extends AppBindBaseActivity<ActivitySelectOrderBinding> {

    /**
     * Sent as extraStoreuid with every page request.
     */
    private static long storeId;

    private final List<OrderEntity> orderEntities = new ArrayList<>();
    private QrSelectOrderAdapter qrSelectOrderAdapter;
    private static SimpleCallBack<OrderEntity> simpleCallBack;

    /**
     * onLoadMore increments it before requesting and onRefresh resets it to 1, so after two
     * load-more pulls it is 3.
     */
    private int page = 1;

    public static void start(long storeUid
            , SimpleCallBack<OrderEntity> iSimpleCallBack) {

        SelectOrderActivity.storeId = storeUid;
        SelectOrderActivity.simpleCallBack = iSimpleCallBack;

        ActivityUtils.startActivity(SelectOrderActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("选择订单");

        qrSelectOrderAdapter = new QrSelectOrderAdapter(orderEntities);

        mBinding.rvList.setAdapter(qrSelectOrderAdapter);

        orderList();
    }

    @Override
    protected void addListener() {
        qrSelectOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderEntity entity = orderEntities.get(position);

            // A null callback is tolerated; the screen still closes without returning a choice.
            if (SelectOrderActivity.simpleCallBack != null) {
                SelectOrderActivity.simpleCallBack.callBack(entity);
            }
            finish();
        });

        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                orderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                orderList();
            }
        });
    }

    /**
     * The request carries the user id from DataUtils.getUserId, the sort key "id-desc", the store
     * id and the current page number.
     */
    private void orderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("orderStr", "id-desc");
        map.put("extraStoreuid", SelectOrderActivity.storeId);
        map.put("pageNum", page);

        HttpUtils.getServices()
                .storeOrders(map)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<OrderEntity>>() {
                    @Override
                    public void onSuccess(@NonNull List<OrderEntity> datas) {

                        // Only a page-1 response clears the list; later pages append after the
                        // rows already shown.
                        if (page == 1) {
                            orderEntities.clear();
                        }

                        if (datas != null) {
                            for (OrderEntity entity : datas) {
                                if (entity.getStatus() != 1) {// 跳过状态为1的订单
                                    orderEntities.add(entity);
                                }
                            }
                        }

                        qrSelectOrderAdapter.notifyDataSetChanged();

                        // Both finish calls run on each success, so whichever gesture started the
                        // load has its indicator stopped.
                        mBinding.srl.finishLoadMore();
                        mBinding.srl.finishRefresh();
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_order;
    }
}
