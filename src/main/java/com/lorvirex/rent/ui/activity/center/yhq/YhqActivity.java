/*
 * Shows the user's coupons in two tabs and, when opened during order creation, lets the user pick
 * one for that order. start stores the order request and the result callback in static fields
 * before launching, so it must be called first, and a null request means the screen only browses.
 * onDoSelf loads the list for the current tab and the tab counts, and tab clicks reload through
 * userYhq. On the usable tab with an order request, queryYhqEnable checks the fetched coupons
 * against the order one request at a time, marks each one, then sorts the list. pendingSes lets
 * late replies from an older load be ignored.
 */
package com.lorvirex.rent.ui.activity.center.yhq;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.yhq.YhqAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.order.OrderYhqInfoEntity;
import com.lorvirex.rent.bean.request.CreateOrderRequest;
import com.lorvirex.rent.bean.yhq.YhqStatisticEntity;
import com.lorvirex.rent.bean.yhq.YhqUserEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivityYhqBinding;
import com.lorvirex.rent.third.event.RentAgainEvent;
import com.lorvirex.rent.ui.activity.normal.TxtContentViewActivity;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.BaseResponse;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YhqActivity extends AppBindBaseActivity<ActivityYhqBinding> {
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so the adapter must
     * be notified after each change.
     */
    private final List<YhqUserEntity> yhqEntities = new ArrayList<>();
    private YhqAdapter yhqAdapter;
    /**
     * Set when the screen is created and sent together with the leave time in userReside.
     */
    private String beginTime;
    /**
     * 创建订单
     */
    private static CreateOrderRequest createOrderRequest;
    /**
     * 选择优惠券后的回调
     */
    private static SimpleCallBack<YhqUserEntity> simpleCallBack;

    /**
     * Both values stay in static fields after this screen closes and are read by every later
     * instance until the next call; passing a null createOrderRequest opens the list without order
     * checks.
     */
    public static void start(CreateOrderRequest createOrderRequest, SimpleCallBack<YhqUserEntity> simpleCallBack) {
        YhqActivity.createOrderRequest = createOrderRequest;
        YhqActivity.simpleCallBack = simpleCallBack;
        ActivityUtils.startActivity(YhqActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_yhq;
    }

    @Override
    protected void onDoSelf() {
        beginTime = TimeUtils.getNowString();
        setTitle("优惠券");
        yhqAdapter = new YhqAdapter(yhqEntities);
        mBinding.rvList.setAdapter(yhqAdapter);
        // tabPos is still 0 here, so the first load asks for the usable coupons.
        getCurSelectStatus(tabPos);
        yhqStatistics();
    }

    @Override
    protected void addListener() {
        mBinding.tlMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPos = tab.getPosition();
                getCurSelectStatus(tabPos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab also reloads it, which works as a manual refresh.
                tabPos = tab.getPosition();
                getCurSelectStatus(tabPos);
            }
        });
        yhqAdapter.addChildClickViewIds(R.id.tv_rule, R.id.tv_use);
        yhqAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // position indexes yhqEntities, the same list the adapter shows.
            YhqUserEntity yhqUserEntity = yhqEntities.get(position);
            if (id == R.id.tv_rule) {
                TxtContentViewActivity.start("使用规则", yhqUserEntity.getRules());
            } else if (id == R.id.tv_use) {
                if (createOrderRequest != null) {
                    // Writes the chosen id into the shared order request; the check and the price
                    // lookup both send this same request.
                    createOrderRequest.setCouponId(yhqUserEntity.getId());
                    HttpUtils.getServices().orderCouponEnable(createOrderRequest)
                            .compose(HttpUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<Boolean>() {
                                @Override
                                public void onSuccess(Boolean ses) {
                                    if (ses) {
                                        // The coupon's amount for this order is fetched only after
                                        // the server confirms the coupon fits the order; that
                                        // price replaces the coupon's own price before it goes to
                                        // the callback and the screen closes.
                                        HttpUtils.getServices().orderCouponInfo(createOrderRequest)
                                                .compose(HttpUtils.schedulersTransformer())
                                                .subscribe(new BaseConsumer<OrderYhqInfoEntity>() {
                                                    @Override
                                                    public void onSuccess(OrderYhqInfoEntity ses) {
                                                        yhqUserEntity.setPrice(ses.getPrice());
                                                        simpleCallBack.callBack(yhqUserEntity);
                                                        finish();
                                                    }
                                                });
                                    } else {
                                        CToastUtils.showShort("优惠券不可使用");
                                    }
                                }
                            });
                } else {
                    // Without an order request the button starts a new rental instead; the event
                    // is posted sticky so a receiver that registers later still gets it.
                    EventBus.getDefault().postSticky(new RentAgainEvent());
                    finish();
                }
            }
        });
    }

    /**
     * Index of the selected tab, where 0 is the usable list; userYhq's reply reads it to decide
     * whether order checks run.
     */
    private int tabPos = 0;
    /**
     * The list currently being checked by queryYhqEnable; replies from a chain whose list no
     * longer matches this one are dropped.
     */
    private List<YhqUserEntity> pendingSes;

    private void getCurSelectStatus(int position) {
        if (position == 0) {
            getEnable();
        } else {
            getUnEnable();
        }
    }

    /**
     * Tab 0 requests statuses "0,1", while getUnEnable requests "2,3".
     */
    private void getEnable() {
        userYhq("0,1");
    }

    private void getUnEnable() {
        userYhq("2,3");
    }

    private void userYhq(String status) {
        HttpUtils.getServices().userYhq(status, DataUtils.getUserId(), "id-desc")
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<YhqUserEntity>>() {
                    @Override
                    public void onSuccess(List<YhqUserEntity> ses) {
                        // Clearing the list and nulling pendingSes first makes any check chain
                        // still running from an earlier load stop adding to the list.
                        yhqEntities.clear();
                        pendingSes = null;
                        yhqAdapter.notifyDataSetChanged();
                        if (ses != null) {
                            // On the usable tab during order creation the coupons are not shown at
                            // once; they appear one by one as queryYhqEnable checks them, starting
                            // at index 0.
                            if (tabPos == 0 && createOrderRequest != null) {
                                if (ses.size() > 0) {
                                    pendingSes = ses;
                                    queryYhqEnable(ses, ses.get(0));
                                } else {
                                    yhqAdapter.notifyDataSetChanged();
                                }
                            } else {
                                yhqEntities.addAll(ses);
                                yhqAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void yhqStatistics() {
        HttpUtils.getServices().yhqStatistics(DataUtils.getUserId()).compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<YhqStatisticEntity>() {
                    @Override
                    public void onSuccess(YhqStatisticEntity ses) {
                        if (ses != null) {
                            // Tab titles get the counts, e.g. 3 usable coupons give 可用优惠券(3).
                            mBinding.tlMenu.getTabAt(0).setText("可用优惠券(" + ses.getEnabled() + ")");
                            mBinding.tlMenu.getTabAt(1).setText("不可用优惠券(" + ses.getDisabled() + ")");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Reports the time spent on this screen before the base class tears down.
        userReside();
        super.onDestroy();
    }

    private void userReside() {
        String endTime = TimeUtils.getNowString();
        HttpUtils.getServices().userReside(beginTime, endTime, "优惠券列表页")
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object ses) {
                        LogUtils.d("优惠券列表页");
                    }
                });
    }

    /**
     * 将优惠券不可用的原因转换为展示文案
     *
     * @param msg 接口返回的原因
     */
    private String getYhqDes(String msg) {
        // The order of checks matters: the suffix tests run before the keyword tests, so a message
        // ending in 天 maps to the rental-period text even if it also contains 门店. Null or empty
        // input gives only the prefix, and an unmatched message is appended after the prefix.
        if (TextUtils.isEmpty(msg)) {
            return "订单不可用:";
        }
        if (msg.endsWith("天")) {
            return "订单不可用:租期时间不符合条件";
        }
        if (msg.endsWith("元")) {
            return "订单不可用:订单租金金额不符台条件";
        }
        if (msg.contains("时间段")) {
            return "订单不可用:租期时间不符合条件";
        }
        if (msg.contains("门店")) {
            return "订单不可用:门店不符合条件";
        }
        if (msg.contains("活动已结束")) {
            return "订单不可用:套活动不符合条件";
        }
        if (msg.contains("车型")) {
            return "订单不可用:车型不符合条件";
        }
        return "订单不可用:" + msg;
    }

    private void queryYhqEnable(List<YhqUserEntity> ses, YhqUserEntity yhqUserEntity) {
        // The next coupon to check is ses.get(yhqEntities.size()), so the list length is the
        // progress counter; once it reaches ses.size() no further request is sent.
        if (yhqEntities.size() < ses.size()) {
            // Overwrites couponId on the shared order request for each check, so after the chain
            // ends it holds the id of the last coupon checked.
            createOrderRequest.setCouponId(yhqUserEntity.getId());
            HttpUtils.getServices().orderCouponEnable(createOrderRequest)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Boolean>() {
                        @Override
                        public void onSuccess(Boolean ses) {
                        }

                        // onNext is overridden instead of using onSuccess because the reason text
                        // comes from response.getMsg(), which onSuccess does not receive.
                        @Override
                        public void onNext(BaseResponse<Boolean> response) {
                            super.onNext(response);
                            // Identity check: a new load or a tab switch has replaced or nulled
                            // pendingSes, so this reply belongs to a stale chain and must not
                            // touch the list.
                            if (ses != pendingSes) {
                                return;
                            }
                            yhqUserEntity.setOrderYhq(true);
                            yhqUserEntity.setOrderYhqEnable(response.getData());
                            // A coupon that fails the check gets status 0 and a readable reason
                            // from getYhqDes.
                            if (!response.getData().booleanValue()) {
                                yhqUserEntity.setStatus(0);
                                yhqUserEntity.setOrderYhqDisableMsg(getYhqDes(response.getMsg()));
                            }
                            yhqEntities.add(yhqUserEntity);
                            yhqAdapter.notifyDataSetChanged();
                            // Every coupon has been checked, so the list is sorted once at the
                            // end.
                            if (yhqEntities.size() == ses.size()) {
                                // Coupons that fit the order come before those that do not. Within
                                // each group, type "5" comes before other types, two type "5"
                                // coupons go by smaller getLimitations first and then by higher
                                // price, and any other pair goes by higher price first. Price
                                // order uses the difference cast to int, e.g. o1 at 20 and o2 at
                                // 50 gives 30, so o1 sorts after o2.
                                Collections.sort(yhqEntities, new Comparator<YhqUserEntity>() {
                                    @Override
                                    public int compare(YhqUserEntity o1, YhqUserEntity o2) {
                                        if (o1.isOrderYhqEnable() && o2.isOrderYhqEnable()) {//都能用
                                            if ("5".equals(o1.getType()) && "5".equals(o2.getType())) {
                                                if (o1.getLimitations() == o2.getLimitations()) {
                                                    return (int) (o2.getPrice() - o1.getPrice());
                                                } else if (o2.getLimitations() < o1.getLimitations()) {
                                                    return 1;
                                                } else if (o1.getLimitations() == o2.getLimitations()) {
                                                    return (int) (o2.getPrice() - o1.getPrice());
                                                }
                                                if (o1.getLimitations() != o2.getLimitations()) {
                                                    return -1;
                                                }
                                            } else if ("5".equals(o1.getType()) && !"5".equals(o2.getType())) {
                                                return -1;
                                            } else if (!"5".equals(o1.getType()) && "5".equals(o2.getType())) {
                                                return 1;
                                            }
                                            return (int) (o2.getPrice() - o1.getPrice());
                                        } else if (o1.isOrderYhqEnable() && !o2.isOrderYhqEnable()) {
                                            return -1;
                                        } else if (!o1.isOrderYhqEnable() && o2.isOrderYhqEnable()) {
                                            return 1;
                                        } else {
                                            if ("5".equals(o1.getType()) && "5".equals(o2.getType())) {
                                                if (o1.getLimitations() == o2.getLimitations()) {
                                                    return (int) (o2.getPrice() - o1.getPrice());
                                                } else if (o2.getLimitations() < o1.getLimitations()) {
                                                    return 1;
                                                } else if (o1.getLimitations() == o2.getLimitations()) {
                                                    return (int) (o2.getPrice() - o1.getPrice());
                                                }
                                                if (o1.getLimitations() != o2.getLimitations()) {
                                                    return -1;
                                                }
                                            } else if ("5".equals(o1.getType()) && !"5".equals(o2.getType())) {
                                                return -1;
                                            } else if (!"5".equals(o1.getType()) && "5".equals(o2.getType())) {
                                                return 1;
                                            }
                                            return (int) (o2.getPrice() - o1.getPrice());
                                        }
                                    }
                                });
                                yhqAdapter.notifyDataSetChanged();
                            } else {
                                // Not done yet, so the next coupon is checked; its index equals
                                // how many coupons have been added so far.
                                queryYhqEnable(ses, ses.get(yhqEntities.size()));
                            }
                        }
                    });
        }
    }
}
