/*
 * Shows the amount due for either a rental order or a VIP purchase, lets the user pick a payment
 * channel and, for orders, a membership card, then settles the payment. The caller hands the
 * entity over through a static field in start(), onDoSelf renders it, and orderPay asks the server
 * for payment parameters. The reply is sent to the Alipay SDK on a worker thread (results come
 * back through mHandler), to the WeChat app SDK as JSON, or to a WeChat H5 page when it holds a
 * URL. Each route ends in paySuccess. onDestroy clears the static entities once the screen is
 * finishing.
 */
package com.lorvirex.rent.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lib.common.utils.RxJavaUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.order.KjInfoEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.order.OrderXzEntity;
import com.lorvirex.rent.bean.vip.VipBuyEntity;
import com.lorvirex.rent.databinding.ActivityPayBinding;
import com.lorvirex.rent.third.alipay.PayResult;
import com.lorvirex.rent.third.wechat.WeChatUtils;
import com.lorvirex.rent.ui.activity.center.vip.VipBuyActivity;
import com.lorvirex.rent.ui.activity.center.vip.VipDetailActivity;
import com.lorvirex.rent.ui.activity.order.PaySuccessActivity;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class PayActivity extends AppBindBaseActivity<ActivityPayBinding> {
    public static final int PAY_WECHAT = 1;
    public static final int PAY_ALIPAY = 2;
    public static final int PAY_JD_PAY = 3;
    public static final int PAY_YSF = 4;
    /**
     * Starts as WeChat, so paying works without touching the radio group; only the listener in
     * addListener changes it.
     */
    private int payType = PAY_WECHAT;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Countdown length in seconds (1800 by default); kjDetail replaces it for bargain orders.
     */
    private int orderCountTime = 30 * 60;
    /**
     * True only for orders whose status is 1; gates both the visibility of tvCountTime and whether
     * countOrder runs.
     */
    private boolean showCount = false;

    /**
     * Static so the entity set by start() is still there when the new activity instance reaches
     * onDoSelf. Later card use and orderDetail replace it. onDoSelf checks it before vipBuyEntity.
     */
    static OrderEntity orderEntity;
    private static VipBuyEntity vipBuyEntity;
    /**
     * Filled by orderPay and reused by the WeChat H5 callbacks started from its response.
     */
    private String orderNum;

    /**
     * Must store the entity before launching, because onDoSelf reads the static field rather than
     * intent extras.
     */
    public static void start(OrderEntity orderEntity) {
        PayActivity.orderEntity = orderEntity;
        ActivityUtils.startActivity(PayActivity.class);
    }

    public static void start(VipBuyEntity vipBuyEntity) {
        PayActivity.vipBuyEntity = vipBuyEntity;
        ActivityUtils.startActivity(PayActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onDoSelf() {

        setTitle("支付");
        // countOrder is reached only through orderDetail, so on this path the countdown text
        // updates only when the order has no OrderXzEntity and is not a quanbao buy.
        if (orderEntity != null) {
            mBinding.tvPrice.setText(PriceUtils.getNotEndZeroNum(getOrderNeedPayPrice()));
            mBinding.llHyk.setVisibility(View.VISIBLE);
            showCount = orderEntity.getStatus() == 1;
            if (showCount) {
                mBinding.tvCountTime.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvCountTime.setVisibility(View.GONE);
            }
            OrderXzEntity orderXzEntity = orderEntity.getOrderXzEntity();
            if (orderXzEntity == null) {
                if (orderEntity.isQuanbaoBuy()) {
                    // A quanbao buy shows getTotalPrice instead of getOrderNeedPayPrice and hides
                    // the membership card row, so no card can be applied.
                    mBinding.tvPrice.setText(PriceUtils.getNotEndZeroNum(orderEntity.getTotalPrice()));
                    mBinding.llHyk.setVisibility(View.GONE);
                } else {
                    //需要调用接口获取最新的订单
                    orderDetail();
                }

            } else {
                // The label shows the OrderXzEntity's getWfk, while getOrderNeedPayPrice and
                // paySuccess use its getTotal.
                mBinding.tvPrice.setText(PriceUtils.getNotEndZeroNum(orderXzEntity.getWfk()));
                // A non-zero card id means a card is already applied, so its deduction getHyk is
                // shown instead of the prompt to choose one.
                if (orderXzEntity.getUserCardId() != 0) {
                    mBinding.tvVip.setText("会员卡抵扣" + PriceUtils.getNotEndZeroNum(orderXzEntity.getHyk()));
                } else {
                    mBinding.tvVip.setText("选择会员卡");
                }
            }
        } else if (vipBuyEntity != null) {
            mBinding.llHyk.setVisibility(View.GONE);
            if (vipBuyEntity != null) {
                mBinding.tvPrice.setText(PriceUtils.getNotEndZeroNum(vipBuyEntity.getPrice()));
                mBinding.tvCountTime.setVisibility(View.GONE);
            }
        }
    }

    private void countOrder() {
        if (showCount) {
            // Elapsed seconds since the order's createTime. For example, an order created 600 s
            // ago with orderCountTime 1800 counts down from 1200. A negative value (creation time
            // ahead of the device clock) or one at or past the limit shows the timeout text and
            // starts no timer.
            long nowDate = TimeUtils.getNowDate().getTime();
            long selectTime = TimeUtils.string2Millis(orderEntity.getCreateTime());
            long count = (nowDate - selectTime) / 1000;
            int distanceTime = (int) count;
            if (distanceTime < 0 || distanceTime >= orderCountTime) {
                mBinding.tvCountTime.setText("超时未支付");
                return;
            }
            // onNext receives the seconds still left, formatted by getCountTime. An error and
            // normal completion both end on the timeout text.
            RxJavaUtils.secondsCountdown(orderCountTime - distanceTime).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Integer integer) {
                    mBinding.tvCountTime.setText("请在" + getCountTime(integer) + "内完成支付");
                }

                @Override
                public void onError(Throwable e) {
                    mBinding.tvCountTime.setText("超时未支付");
                }

                @Override
                public void onComplete() {
                    mBinding.tvCountTime.setText("超时未支付");
                }
            });
        }

    }

    /**
     * For bargain orders the allowed payment window comes from the server in minutes. For example,
     * getIntervalMin 15 gives 900 seconds before countOrder runs.
     */
    public void kjDetail() {
        HttpUtils.getServices().kjDetail(orderEntity.getId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<KjInfoEntity>() {
                    @Override
                    public void onSuccess(KjInfoEntity kjInfoEntity) {
                        orderCountTime = kjInfoEntity.getIntervalMin() * 60;
                        countOrder();
                    }
                });
    }

    /**
     * Examples: 45 gives "45秒"; 125 gives 2分5秒; 3725 gives 3725/3600 = 1 hour, (3725 % 3600)/60 =
     * 2 minutes, 3725 % 60 = 5 seconds. second % 60 equals minuteLong % 60 because 3600 is a
     * multiple of 60.
     */
    private String getCountTime(int second) {
        if (second <= 0) {
            return "超时未支付";
        }
        String time;
        if (second < 60) {
            time = second + "秒";
        } else if (second < 3600) {
            time = second / 60 + "分" + second % 60 + "秒";
        } else {
            int minuteLong = second % 3600;
            time = (second / 3600) + "小时" + (minuteLong / 60) + "分" + (second % 60) + "秒";
        }
        return time;
    }

    @Override
    protected void addListener() {
        // Maps each radio button id to a channel constant; any other id leaves payType unchanged.
        mBinding.rgPayType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_wechat) {
                payType = PAY_WECHAT;
            } else if (checkedId == R.id.rb_alipay) {
                payType = PAY_ALIPAY;
            } else if (checkedId == R.id.rb_jd) {
                payType = PAY_JD_PAY;
            } else if (checkedId == R.id.rb_ysf) {
                payType = PAY_YSF;
            }
        });
        mBinding.tvVerify.setOnClickListener(v -> {
            if (payType == -1) {
                CToastUtils.showShort("请选择支付方式");
                return;
            }
            orderPay();
        });
        // Opens the card picker only while the current order has no card applied. The picked card
        // is applied on the server, through vipUseOrderXz when the order has an OrderXzEntity and
        // vipUseCheck otherwise. Each reply replaces the static order and refreshes the price from
        // it.
        mBinding.llHyk.setOnClickListener(v -> {
            if (orderEntity.getUserCardId() == 0) {
                VipBuyActivity.start(true, userVipEntity -> {
                    //需要调用使用优惠卷接口，获取最新的orderEntity实体
                    if (orderEntity != null) {
                        OrderXzEntity orderXzEntity = orderEntity.getOrderXzEntity();
                        if (orderXzEntity != null) {
                            HttpUtils.getServices().vipUseOrderXz(orderXzEntity.getId(), userVipEntity.getId())
                                    .compose(HttpUtils.schedulersTransformer())
                                    .subscribe(new BaseConsumer<OrderEntity>() {
                                        @Override
                                        public void onSuccess(OrderEntity orderEntity) {
                                            if (orderEntity != null) {
                                                PayActivity.orderEntity = orderEntity;
                                                // The label shows the picked card's getSyje, not a
                                                // deduction read from the refreshed order.
                                                mBinding.tvVip.setText(StringUtils.getString(R.string.rmb) +
                                                        PriceUtils.getNotEndZeroNum(userVipEntity.getSyje()));
                                                mBinding.tvPrice.setText(PriceUtils.getNotEndZeroNum(getOrderNeedPayPrice()));
                                            }
                                        }

                                        @Override
                                        public void notExist(String tag) {
                                            super.notExist(tag);
                                        }
                                    });

                        } else {
                            HttpUtils.getServices().vipUseCheck(orderEntity.getId(), userVipEntity.getId())
                                    .compose(HttpUtils.schedulersTransformer())
                                    .subscribe(new BaseConsumer<OrderEntity>() {
                                        @Override
                                        public void onSuccess(OrderEntity orderEntity) {
                                            if (orderEntity != null) {
                                                PayActivity.orderEntity = orderEntity;
                                                mBinding.tvVip.setText(StringUtils.getString(R.string.rmb) +
                                                        PriceUtils.getNotEndZeroNum(userVipEntity.getSyje()));
                                                mBinding.tvPrice.setText(PriceUtils.getNotEndZeroNum(getOrderNeedPayPrice()));
                                            }
                                        }
                                    });
                        }
                    }
                });
            }
        });
    }

    /**
     * The order number comes first from the order's OrderXzEntity, then from the order itself,
     * then from the VIP purchase, and stays empty when neither entity is set. Only the WeChat and
     * Alipay choices add a payType key to the request.
     */
    private void orderPay() {
        Map<String, Object> map = new HashMap<>();
        orderNum = "";
        if (orderEntity != null) {
            OrderXzEntity orderXzEntity = orderEntity.getOrderXzEntity();
            if (orderXzEntity != null) {
                orderNum = orderXzEntity.getOrdernum();
            } else {
                orderNum = orderEntity.getOrdernum();
            }
        } else if (vipBuyEntity != null) {
            orderNum = vipBuyEntity.getOrdernum();
        }
        map.put("ordernum", orderNum);
        map.put("mode", "app");
        if (payType == PAY_WECHAT) {
            map.put("payType", "weixin");
        } else if (payType == PAY_ALIPAY) {
            map.put("payType", "alipay");
        }
        HttpUtils.getServices().orderPay(map)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // An empty reply is treated as nothing left to pay, so it goes straight to
                        // paySuccess without calling any payment SDK.
                        if (TextUtils.isEmpty(s)) {
                            paySuccess();
                        } else {
                            if (payType == PAY_ALIPAY) {
                                alipay(s);
                            } else if (payType == PAY_WECHAT) {
                                // A WeChat reply containing "http" is opened as an H5 payment
                                // page. It is passed the OrderXzEntity id with true, the order id
                                // with false, or -1L for a VIP purchase. Any other reply is parsed
                                // as app SDK parameters.
                                if (s.contains("http")) {
                                    if (orderEntity != null) {
                                        OrderXzEntity orderXzEntity = orderEntity.getOrderXzEntity();
                                        if (orderXzEntity != null) {
                                            WehcatH5Pay.start(s, orderXzEntity.getId(), orderNum, true, false, success -> {
                                                paySuccess();
                                            });
                                        } else {
                                            WehcatH5Pay.start(s, orderEntity.getId(), orderNum, false, false, success -> {
                                                paySuccess();
                                            });
                                        }
                                    } else if (vipBuyEntity != null) {
                                        WehcatH5Pay.start(s, -1L, orderNum, false, false, success -> {
                                            paySuccess();
                                        });
                                    }

                                } else {
                                    weChatPay(s);
                                }
                            }

                        }

                    }
                });
    }

    private void weChatPay(String s) {
        // Every field is cast to String, so the server must send them as JSON strings. Gson parses
        // bare JSON numbers into a Map as Double, which these casts would reject. A null parse
        // result quietly skips payment.
        Map<String, Object> map = (Map<String, Object>) GsonUtils.fromJson(s, (Type) Map.class);
        if (map == null) return;
        PayReq request = new PayReq();
        request.appId = ((String) map.get("appid"));
        request.nonceStr = ((String) map.get("noncestr"));
        request.packageValue = ((String) map.get("package"));
        request.prepayId = ((String) map.get("prepayid"));
        request.sign = ((String) map.get("sign"));
        request.partnerId = ((String) map.get("partnerid"));
        request.timeStamp = ((String) map.get("timestamp"));
        // The success callback is registered before pay() so that the WeChat result can reach
        // paySuccess.
        WeChatUtils.getInstance(). onPaySuccess(() -> {
                    paySuccess();
                }
        ).pay(request);
    }

    /**
     * PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread. The
     * result map is posted to mHandler so that it is handled on the thread that created the
     * activity. The second argument asks the SDK to show its loading indicator.
     */
    private void alipay(final String orderInfo) {
        Log.e("orderInfo", orderInfo);
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayActivity.this);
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


    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, the
     * main thread, so handleMessage can touch views and start activities.
     */
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                // A status other than 9000 shows the SDK's memo text and leaves the screen open so
                // the user can retry.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, String.valueOf(9000))) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    paySuccess();
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    CToastUtils.showShort(payResult.getMemo());
                }
                // Drops any other queued messages once a result has been handled.
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    };


    /**
     * Orders open PaySuccessActivity with the amount and order id. VIP purchases show a toast and
     * close VipDetailActivity. Both then finish this screen.
     */
    private void paySuccess() {
        if (orderEntity != null) {
            // The amount is read here, before finish leads to onDestroy clearing the static order.
            PaySuccessActivity.start(getOrderNeedPayPrice(), orderEntity.getId());
        } else if (vipBuyEntity != null) {
            CToastUtils.showShort("支付成功");
            ActivityUtils.finishActivity(VipDetailActivity.class);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real exit clears the shared entities. A configuration-change recreation keeps
        // them so the new instance can render again.
        if (isFinishing()) {
            vipBuyEntity = null;
            orderEntity = null;
        }
    }

    /**
     * Replaces the static order with the server copy, then refreshes the price and card label from
     * it. Bargain orders fetch their window through kjDetail; all others reset it to 1800 seconds
     * before countOrder.
     */
    private void orderDetail() {
        HttpUtils.getServices().orderDetail(orderEntity.getId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<OrderEntity>() {
                    @Override
                    public void onSuccess(OrderEntity orderEntity1) {
                        orderEntity = orderEntity1;
                        mBinding.tvPrice.setText(PriceUtils.getNotEndZeroNum(getOrderNeedPayPrice()));
                        // Here the card deduction comes from the order's getHykje, whereas
                        // onDoSelf reads getHyk from the OrderXzEntity.
                        if (orderEntity.getUserCardId() != 0L) {
                            mBinding.tvVip.setText("会员卡抵扣" + PriceUtils.getNotEndZeroNum(orderEntity.getHykje()));
                        } else {
                            mBinding.tvVip.setText("选择会员卡");
                        }
                        if (orderEntity.getBargain()) {
                            kjDetail();
                        } else {
                            orderCountTime = 30 * 60;
                            countOrder();
                        }
                    }
                });
    }

    /**
     * Uses the OrderXzEntity's getTotal when one is attached, otherwise the order's getWfk.
     * Returns 0 when no order is set, as in a VIP purchase.
     */
    final double getOrderNeedPayPrice() {
        if (orderEntity != null) {
            OrderXzEntity orderXzEntity = orderEntity.getOrderXzEntity();
            if (orderXzEntity != null) {
                return orderXzEntity.getTotal();
            } else {
                return orderEntity.getWfk();
            }
        }
        return 0;
    }
}
