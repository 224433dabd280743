// Stand-in for Alipay's PayTask (billing; the SDK and the Alipay app are not here): payV2 never takes money.
// It answers "6001" (the user cancelled) unless a test has called setNextResultForTest(status), which makes
// the next call, and only that one, answer the given status (e.g. "9000", paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PayTask {

    private static final AtomicReference<String> nextResult = new AtomicReference<>();

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: the status the next payV2 call answers. */
    public static void setNextResultForTest(String resultStatus) {
        nextResult.set(resultStatus);
    }

    /** Answers the map the app reads: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = nextResult.getAndSet(null);
        if (status == null) status = "6001";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status)
                ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}" : "");
        result.put("memo", "9000".equals(status) ? "" : "6001".equals(status) ? "用户取消" : "支付未完成");
        return result;
    }
}
