/*
 * Shows a deposit amount and, when the user agrees, asks the server for an Alipay order string for
 * the given order. It then runs the Alipay SDK payment on a background thread and passes the
 * result back to the main thread through a Handler. The static start method stores the amount,
 * order id and callback before launching, so onDoSelf and the listeners read whatever the latest
 * start call set. On a 9000 status the callback gets true and the screen closes; any other status
 * toasts the SDK memo and the screen stays open.
 */
package com.lorvirex.rent.ui.activity.order;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.ProtocolBean;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivityYjZfbBinding;
import com.lorvirex.rent.third.alipay.PayResult;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.List;
import java.util.Map;

public class YjAlipayActivity extends AppBindBaseActivity<ActivityYjZfbBinding> {
    /**
     * Message.what tag that marks a payment result posted by the payment thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Inputs travel through static fields instead of intent extras, so a second start call before
     * this screen closes overwrites them.
     */
    private static double yj;
    private static long orderId;
    /**
     * Only ever called with true; a failed or cancelled payment leaves it uncalled.
     */
    private static SimpleCallBack<Boolean> simpleCallBack;

    public static void start(double yj, long orderId, SimpleCallBack<Boolean> simpleCallBack) {
        YjAlipayActivity.yj = yj;
        YjAlipayActivity.orderId = orderId;
        YjAlipayActivity.simpleCallBack = simpleCallBack;
        ActivityUtils.startActivity(YjAlipayActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("支付宝预授权");
        // The rmb string resource is the prefix, and the fixed suffix labels the amount as a
        // deposit.
        mBinding.tvPrice.setText(StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(yj) + "(押金)");
    }

    @Override
    protected void addListener() {
        // Each tap sends a new request, and each success starts a new payment with the returned
        // string passed unchanged as the order info.
        mBinding.tvAgree.setOnClickListener(view -> HttpUtils.getServices().yjAplipay(orderId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<String>() {
            @Override
            public void onSuccess(String datas) {
                alipay(datas);
            }
        }));

        mBinding.tvProtocol.setOnClickListener(view -> {
            HttpUtils.getServices().protocol("ysq").compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<ProtocolBean>>() {
                @Override
                public void onSuccess(List<ProtocolBean> protocols) {
                    // A null or empty protocol list does nothing; only the first entry is shown.
                    if (protocols != null && protocols.size() > 0) {
                        ProtocolBean bean = protocols.get(0);
                        WebContentViewActivity.start(bean.getTitle(), bean.getContent());
                    }
                }
            });
        });

    }

    /**
     * Created during construction on the main thread, so it uses the main looper and handleMessage
     * runs where toasts and finish are allowed.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj holds the map that payV2 returned on the payment thread.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, String.valueOf(9000))) {
                    // start may have been given a null callback.
                    if (simpleCallBack != null) {
                        simpleCallBack.callBack(true);
                    }
                    CToastUtils.showShort("授权成功");
                    finish();
                } else {
                    CToastUtils.showShort(payResult.getMemo());
                }
                // Drops any other pending messages once a result has been handled.
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    final void alipay(final String orderInfo) {
        Log.e("orderInfo", orderInfo);

        // payV2 blocks until the Alipay flow ends, so it cannot run on the main thread; passing
        // true lets the SDK show its own loading indicator.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(YjAlipayActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            // The result is posted back rather than handled here because UI work must happen on
            // the main thread.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // A plain thread that is not tied to the activity lifecycle; it posts its result to
        // mHandler whenever payV2 returns.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_yj_zfb;
    }

}
