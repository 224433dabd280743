/*
 * Shows the amount due and takes payment for an order through WeChat or Alipay. The static start
 * method stores the price, order number, order id and order-payment flag in static fields before
 * launching, so it must be called before this screen opens, and every instance reads those same
 * values. Confirming posts the order to the server, and the returned string picks the route: an
 * empty reply, an Alipay order string, a WeChat H5 link, or WeChat app-pay JSON. Every route that
 * succeeds ends in paySuccess, which moves on and closes the payment screens.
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
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.databinding.ActivityPayQrBinding;
import com.lorvirex.rent.third.alipay.PayResult;
import com.lorvirex.rent.third.wechat.WeChatUtils;
import com.lorvirex.rent.ui.activity.center.dmf.DmfActivity;
import com.lorvirex.rent.ui.activity.center.vip.VipBuyActivity;
import com.lorvirex.rent.ui.activity.order.PaySuccessActivity;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

public class PayQrActivity extends AppBindBaseActivity<ActivityPayQrBinding> {

    /**
     * Set only by start; this original amount is what paySuccess passes on, even after a card
     * deduction has changed the price shown.
     */
    private static double price = 0;
    private static String orderNum;

    /**
     * Values go into static fields instead of intent extras, so a later call overwrites them for
     * any instance still open.
     */
    public static void start(double priceNum, String orderN, long id, boolean orderP) {
        price = priceNum;
        orderNum = orderN;
        orderId = id;
        orderPay = orderP;
        ActivityUtils.startActivity(PayQrActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_qr;
    }

    /**
     * Starts as PAY_WECHAT (1), so confirming without touching the radio group pays by WeChat; it
     * changes only on a check event.
     */
    private int payType = 1;
    /**
     * Only PAY_WECHAT and PAY_ALIPAY map to a payType request value in orderPay.
     */
    public static final int PAY_WECHAT = 1, PAY_ALIPAY = 2, PAY_JD_PAY = 3, PAY_YSF = 4;

    private static long orderId;
    private static boolean orderPay;

    @Override
    protected void onDoSelf() {
        setTitle("支付");
        mBinding.tvPrice.setText(PriceUtils.getNotEndZeroNum(price));
        // The order detail is needed for the membership-card row, so the row is shown only for
        // order payments.
        if (orderPay) {
            orderDetail();
            mBinding.llHyk.setVisibility(View.VISIBLE);
        } else {
            mBinding.llHyk.setVisibility(View.GONE);
        }
    }

    @Override
    protected void addListener() {
        // A checked id that matches none of the four buttons leaves the previous payType in place.
        mBinding.rgPayType.setOnCheckedChangeListener((group, i) -> {
            if (i == R.id.rb_wechat) {
                payType = PAY_WECHAT;
            } else if (i == R.id.rb_alipay) {
                payType = PAY_ALIPAY;
            } else if (i == R.id.rb_jd) {
                payType = PAY_JD_PAY;
            } else if (i == R.id.rb_ysf) {
                payType = PAY_YSF;
            }
        });
        mBinding.tvVerify.setOnClickListener(view -> {
            if (payType == -1) {
                CToastUtils.showShort("请选择支付方式");
                return;
            }
            orderPay();
        });
        // Acts only once the order detail has loaded and no card is applied yet (userCardId 0);
        // taps before the detail arrives do nothing.
        mBinding.llHyk.setOnClickListener(view -> {
            if (orderEntity != null && orderEntity.getUserCardId() == 0) {
                // The chosen card's id is checked against orderId on the server, and on success
                // the returned order replaces orderEntity.
                VipBuyActivity.start(true, entity -> HttpUtils.getServices().vipUseCheck(orderId, entity.getId()).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<OrderEntity>() {
                    @Override
                    public void onSuccess(OrderEntity orderEntity1) {
                        if (orderEntity1 != null) {
                            orderEntity = orderEntity1;
                            mBinding.tvVip.setText(StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(entity.getSyje()));
                            // The price shown becomes total minus paid, e.g. totalPrice 300 and
                            // payPrice 100 show 200.
                            mBinding.tvPrice.setText(PriceUtils.getNotEndZeroNum(orderEntity.getTotalPrice() - orderEntity.getPayPrice()));
                        }
                    }
                }));
            }
        });
    }

    /**
     * Request carries ordernum, mode "app" and the payType string; the reply decides which SDK, if
     * any, is used.
     */
    private void orderPay() {
        Map<String, Object> map = new HashMap<>();
        map.put("ordernum", orderNum);
        map.put("mode", "app");
        if (payType == PAY_WECHAT) {
            map.put("payType", "weixin");
        } else if (payType == PAY_ALIPAY) {
            map.put("payType", "alipay");
        }
        HttpUtils.getServices().orderPay(map).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<String>() {
            @Override
            public void onSuccess(String orderInfo) {
                // An empty reply is checked first, so it goes straight to paySuccess without
                // starting either SDK.
                if (TextUtils.isEmpty(orderInfo)){
                    paySuccess();
                }else if (payType == PAY_ALIPAY) {
                    alipay(orderInfo);
                } else if (payType == PAY_WECHAT) {
                    // A reply containing "http" is treated as a WeChat H5 page; the callback's
                    // flag decides whether paySuccess runs.
                    if (orderInfo.contains("http")) {
                        WehcatH5Pay.start(orderInfo, orderId, orderNum, false, true, b -> {
                            if (b) {
                                paySuccess();
                            }
                        });
                    } else {
                        weChatPay(orderInfo);
                    }
                }
            }
        });
    }

    /**
     * Gson turns the JSON into a raw Map, where JSON numbers become Double, so each field read
     * below must be a JSON string for its String cast to work.
     */
    private void weChatPay(String orderInfo) {
        Map map = GsonUtils.fromJson(orderInfo, Map.class);
        if (map == null) return;
        PayReq req = new PayReq();
        req.appId = (String) map.get("appid");
        req.nonceStr = (String) map.get("noncestr");
        req.packageValue = (String) map.get("package");
        req.prepayId = (String) map.get("prepayid");
        req.sign = (String) map.get("sign");
        req.partnerId = (String) map.get("partnerid");
        req.timeStamp = (String) map.get("timestamp");
        // The success callback is set on the shared WeChatUtils instance before pay is called, so
        // it is in place when the result comes back.
        WeChatUtils.getInstance().onPaySuccess(() -> paySuccess()).pay(req);
    }


    /**
     * The what tag that marks Alipay results on mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result map is
     * sent to mHandler instead of touching views from that thread.
     */
    private void alipay(final String orderInfo) {
        Log.e("orderInfo", orderInfo);
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayQrActivity.this);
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
     * With no Looper given, this Handler binds to the thread that builds the activity, the main
     * thread, so handleMessage may update views and open screens.
     */
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, String.valueOf(9000))) {
                        paySuccess();
                    } else {
                        CToastUtils.showShort(payResult.getMemo());
                    }
                    // Drops every queued message and callback on this handler, so any further
                    // result already queued is discarded.
                    mHandler.removeCallbacksAndMessages(null);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Order payments open the success screen with the static price and orderId, and other payments
     * show a toast; then DmfActivity and every PayQrActivity in the stack are closed, along with
     * this one.
     */
    private void paySuccess() {
        if (orderPay) {
            PaySuccessActivity.start(price, orderId);
        } else {
            CToastUtils.showShort("支付成功");
        }
        ActivityUtils.finishActivity(DmfActivity.class);
        ActivityUtils.finishActivity(PayQrActivity.class);
        finish();
    }

    /**
     * Package-visible and null until orderDetail or vipUseCheck succeeds; the card row uses it to
     * tell whether a card is already applied.
     */
    OrderEntity orderEntity;

    private void orderDetail() {
        // Loads the order by the static orderId and replaces the amount set from price in onDoSelf
        // with total minus already paid.
        HttpUtils.getServices().orderDetail(orderId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<OrderEntity>() {
            @Override
            public void onSuccess(OrderEntity orderEntity1) {
                orderEntity = orderEntity1;
                mBinding.tvPrice.setText(PriceUtils.getNotEndZeroNum(orderEntity.getTotalPrice() - orderEntity.getPayPrice()));
                // A non-zero card id means a card is already applied, so its deduction hykje is
                // shown instead of the prompt to pick a card.
                if (orderEntity.getUserCardId() != 0) {
                    mBinding.tvVip.setText("会员卡抵扣" + PriceUtils.getNotEndZeroNum(orderEntity.getHykje()));
                } else {
                    mBinding.tvVip.setText("选择会员卡");
                }
            }
        });
    }
}
