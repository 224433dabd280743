/*
 * Shows a paged list of the user's orders, filtered by one status code or unfiltered, and sends
 * each row's buttons to payment, details, review, renewal, renewal records, date changes or
 * deposit payment. orderList fetches the page held in page and either replaces the rows (page 1)
 * or appends to them, then closes both refresh indicators. A button tap first stores the tapped
 * order and its adapter position in optionOrderEntity and optionPosition, and callbacks that run
 * later read those two fields. Deposit payment runs the Alipay SDK on a worker thread and returns
 * the result map to mHandler, which updates the stored row.
 */
package com.lorvirex.rent.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.common.base.BaseBindFragment;
import com.lib.common.citypicker.model.City;
import com.lorvirex.rent.App;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.order.OrderAdapter;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.address.AddressBean;
import com.lorvirex.rent.bean.date.SelectDateEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.order.OrderXzEntity;
import com.lorvirex.rent.databinding.FragmentOrderStatusBinding;
import com.lorvirex.rent.third.alipay.PayResult;
import com.lorvirex.rent.third.event.RentAgainEvent;
import com.lorvirex.rent.ui.KjOrderDetailActivity;
import com.lorvirex.rent.ui.activity.OrderCreateActivity;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.order.OrderDetailActivity;
import com.lorvirex.rent.ui.activity.order.OrderEvaActivity;
import com.lorvirex.rent.ui.activity.order.OrderXzRecordActivity;
import com.lorvirex.rent.ui.dialog.OrderUpdateTimePopup;
import com.lorvirex.rent.ui.dialog.OrderXzPopup;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.BaseResponse;
import com.lorvirex.rent.utils.net.HttpUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The status passed to the constructor filters the list; -1 sends no status parameter, so orders
 * of every status come back.
 */
public class OrderStatusFragment extends BaseBindFragment<FragmentOrderStatusBinding> {

    /**
     * Holds the rows the adapter shows; it is cleared and refilled in place, so the adapter only
     * needs a notify call to see changes.
     */
    private final List<OrderEntity> orderEntities = new ArrayList<>();

    private OrderAdapter orderAdapter;
    /**
     * 1-based page number sent as pageNum; every full reload resets it to 1 and each load-more
     * adds 1.
     */
    private int page = 1;
    private final int status;
    private OrderUpdateTimePopup orderUpdateTimePopup;

    /**
     * Order and position from the most recent button tap; a later tap overwrites them before
     * earlier async work may have finished.
     */
    private OrderEntity optionOrderEntity;
    private int optionPosition;

    public OrderStatusFragment(int status) {
        this.status = status;
    }

    @Override
    public void loadData() {
        // The adapter wraps orderEntities directly rather than a copy.
        orderAdapter = new OrderAdapter(orderEntities);
        mBinding.rvList.setAdapter(orderAdapter);
        orderList();
    }

    /**
     * Builds the query from user id, newest-id-first ordering, the optional status and the page;
     * for example status 2 on page 3 sends status=2 and pageNum=3, and the result is appended to
     * the rows already shown.
     */
    private void orderList() {
        final Map<String, Object> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("orderStr", "id-desc");
        if (status != -1) {
            map.put("status", status);
        }
        map.put("pageNum", page);
        HttpUtils.getServices().orderList(map).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<OrderEntity>>() {
            @Override
            public void onSuccess(List<OrderEntity> datas) {
                // Only page 1 clears old rows, so a pull-to-refresh replaces the list while
                // load-more extends it.
                if (page == 1) {
                    orderEntities.clear();
                }
                // A null body changes no rows but still falls through to stop both indicators.
                if (datas != null) {
                    orderEntities.addAll(datas);
                }
                orderAdapter.notifyDataSetChanged();
                // Both indicators are finished whichever one started the request, since this
                // callback cannot tell them apart.
                mBinding.srl.finishLoadMore();
                mBinding.srl.finishRefresh();
            }
        });
    }

    @Override
    public FragmentOrderStatusBinding onCreateBind(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentOrderStatusBinding.inflate(inflater, container, false);
    }

    @Override
    public void addListener() {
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
        // Only the view ids registered here fire the child-click listener below.
        orderAdapter.addChildClickViewIds(R.id.tv_pay);
        orderAdapter.addChildClickViewIds(R.id.tv_my_kj);
        orderAdapter.addChildClickViewIds(R.id.tv_rent_again);
        orderAdapter.addChildClickViewIds(R.id.tv_eva);
        orderAdapter.addChildClickViewIds(R.id.tv_wzyj_ysq);
        orderAdapter.addChildClickViewIds(R.id.tv_xz);
        orderAdapter.addChildClickViewIds(R.id.tv_xz_record);
        orderAdapter.addChildClickViewIds(R.id.tv_update_time);
        orderAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            int id = view.getId();
            OrderEntity orderEntity = orderEntities.get(i);
            // Kept in fields because the payment handler and the renewal and date popups use the
            // order after this lambda has returned.
            optionOrderEntity = orderEntity;
            optionPosition = i;
            if (id == R.id.tv_pay) {
                PayActivity.start(orderEntity);
            } else if (id == R.id.tv_my_kj) {
                KjOrderDetailActivity.start(orderEntity);
            } else if (id == R.id.tv_rent_again) {//再来一单
                // Posted as sticky so a subscriber that registers after this post still receives
                // the event.
                EventBus.getDefault().postSticky(new RentAgainEvent());
            } else if (id == R.id.tv_eva) {//待评价
                OrderEvaActivity.start(orderEntity);
            } else if (id == R.id.tv_wzyj_ysq) {//违章押金
                // The server's reply string goes straight to the Alipay SDK as the order info.
                HttpUtils.getServices().yjAplipay(optionOrderEntity.getId()).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String datas) {
                        alipay(datas);
                    }
                });
            } else if (id == R.id.tv_xz) {//我要续租
                HttpUtils.getServices().orderXzList(optionOrderEntity.getId(), "id-desc").compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<OrderXzEntity>>() {
                    @Override
                    public void onSuccess(List<OrderXzEntity> orderXzEntities) {
                        // A renewal with status 1 or 2 blocks opening another one; for example
                        // statuses [3, 1] show the toast, while [3] or a null list open the
                        // renewal popup.
                        if (orderXzEntities != null) {
                            boolean visible = false;
                            for (OrderXzEntity entity : orderXzEntities) {
                                Integer status = entity.getStatus();
                                if (status == 1 || status == 2) {
                                    visible = true;
                                    break;
                                }
                            }
                            if (visible) {
                                CToastUtils.showShort("当前订单有未处理续租");
                            } else {
                                showXzPopup(optionOrderEntity);
                            }
                        } else {
                            showXzPopup(optionOrderEntity);
                        }
                    }
                });
            } else if (id == R.id.tv_xz_record) {//续租记录
                OrderXzRecordActivity.start(orderEntity);
            } else if (id == R.id.tv_update_time) {//修改订单时间
                // The dates picked in the popup are handed to reOrder together with the order
                // stored at tap time.
                orderUpdateTimePopup = new OrderUpdateTimePopup(getContext(), optionOrderEntity, selectDateEntity -> {
                    reOrder(optionOrderEntity, selectDateEntity);
                });
                orderUpdateTimePopup.showPopup();
            }
        });

        // Tapping the row body rather than a registered button opens the order's detail screen by
        // id.
        orderAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> OrderDetailActivity.start(orderEntities.get(i).getId()));
    }

    public void showXzPopup(OrderEntity orderEntity) {
        new OrderXzPopup(getContext(), orderEntity).showPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on resume only when the app's selected index page is 1.
        if (((App) App.getApplication()).getIndexSelectedPage() == 1) {
            page = 1;
            orderList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this page becomes visible to the user it reloads from page 1, dropping any
        // pages loaded earlier.
        if (isVisibleToUser) {
            page = 1;
            orderList();
        }
    }

    /**
     * Skips the request when the fragment is not visible; the visibility callback reloads it
     * later.
     */
    public void refreshList() {
        if (isVisible()) {
            page = 1;
            orderList();
        }
    }

    /**
     * Looks up the pickup store and then the return store, each with the current latitude and
     * longitude and with v true when scopeId is non-zero. The second request starts only after the
     * first succeeds, so the order-create screen opens only when both stores are known; it
     * receives the new dates, the old mode and the old order id.
     */
    private void reOrder(OrderEntity orderEntity, SelectDateEntity selectDateEntity) {
        final Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("id", orderEntity.getExtraStoreuid());
        infoMap.put("lat", DataUtils.getLat());
        infoMap.put("lng", DataUtils.getLng());
        infoMap.put("v", orderEntity.getScopeId() != 0L);
        HttpUtils.getServices().storeDistance(infoMap).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<StoreEntity>() {
            @Override
            public void onSuccess(StoreEntity getStoreEntity) {
                final Map<String, Object> returnInfoMap = new HashMap<>();
                returnInfoMap.put("id", orderEntity.getBackStoreuid());
                returnInfoMap.put("lat", DataUtils.getLat());
                returnInfoMap.put("lng", DataUtils.getLng());
                returnInfoMap.put("v", orderEntity.getScopeId() != 0L);
                HttpUtils.getServices().storeDistance(returnInfoMap).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<StoreEntity>() {
                    @Override
                    public void onSuccess(StoreEntity returnStoreEntity) {
                        // City names come from the locally cached city list, not from the server.
                        City qcCity=getCityByCode(orderEntity.getQcCityCode());
                        City hcCity=getCityByCode(orderEntity.getHcCityCode());
                        OrderCreateActivity.reOrder(getStoreEntity, qcCity, returnStoreEntity, hcCity, selectDateEntity.getStartDate(), selectDateEntity.getEndDate(), orderEntity.getMode(), true, orderEntity.getId());
                    }
                });
            }
        });
    }

    /**
     * Parses the cached city JSON on every call and returns a City that always carries the given
     * code. The name is set from the first entry whose code matches; if the cache cannot be
     * parsed, has no data or has no match, the name stays as constructed.
     */
    private City getCityByCode(String cityCode){
        City city = new City("", "", "", cityCode);
        List<AddressBean> cities = new ArrayList<>();
        BaseResponse<List<AddressBean>> response = GsonUtils.fromJson(DataUtils.getCitys(), new TypeToken<BaseResponse<List<AddressBean>>>() {
        }.getType());
        if (response != null) {
            List<AddressBean> addressBeans = response.getData();
            if (addressBeans != null) {
                cities.addAll(addressBeans);
            }
        }
        for (int i=0;i<cities.size();i++){
            AddressBean bean=cities.get(i);
            if(bean.getCode().equals(cityCode)){
                city.setName(bean.getName());
                break;
            }
        }
        return city;
    }

    /**
     * what-code that marks messages carrying an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, String.valueOf(9000))) {
                        // On success both deposit flags on the stored order are set to 1 and only
                        // that row is redrawn, without reloading the list.
                        optionOrderEntity.setYjzt(1);
                        optionOrderEntity.setWzyjzt(1);
                        orderAdapter.notifyItemChanged(optionPosition);
                    } else {
                        CToastUtils.showShort(payResult.getMemo());
                    }
                    // Drops any other queued messages or callbacks once a result has been handled.
                    mHandler.removeCallbacksAndMessages(null);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the user leaves the payment flow, so it runs on a new thread, and the
     * result is passed back through mHandler rather than used on that thread.
     */
    final void alipay(final String orderInfo) {
        Log.e("orderInfo", orderInfo);
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
