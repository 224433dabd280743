/*
 * Base RxJava observer for calls that return a BaseResponse wrapper. onNext hands the data of a
 * response whose code is "00" to the subclass's onSuccess, and sends any other code through
 * dealSpecialCode. That method either ends the session, calls an overridable hook, or shows the
 * server message as a toast. Transport and parsing failures arrive in onError(Throwable), which
 * turns them into a user message through onError(String).
 */
package com.lorvirex.rent.utils.net;

import android.net.ParseException;
import android.text.TextUtils;
import android.util.Log;

import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseConsumer<T> implements Observer<BaseResponse<T>> {
    private static final String TAG = "Response";

    public static final String RESPONSE_CODE_SUCCESS    = "00";//请求成功
    public static final String RESPONSE_CODE_YE_UN_ENOUGH = "01";//外部客户余额不足
    public static final String RESPONSE_CODE_NOT_DO  = "500";
    public static final String RESPONSE_CODE_AUTH_FAILURE = "401";//接口鉴权未通过
    public static final String RESPONSE_CODE_NOT_EXIST = "404";
    public static final String RESPONSE_CODE_AUTH_FAILURE_TOKEN = "999";//token过期

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> value) {
        // A null wrapper never reaches onSuccess; it is reported through onError(String) with the
        // generic unknown-error text.
        if (value == null) {
            onError("未知错误");
            return;
        }
        if (TextUtils.equals(value.getCode(), RESPONSE_CODE_SUCCESS)) {
            onSuccess(value.getData());
        } else {
            dealSpecialCode(value.getCode(), value.getMsg());
        }
    }

    /**
     * 处理某些特定返回code
     *
     * @param code 特定返回code
     */
    protected void dealSpecialCode(String code, String message) {
        // Codes "401" and "999" show no toast and end the session only while DataUtils.isLogin()
        // is true, so a logged-out user receiving either sees nothing.
        if (RESPONSE_CODE_AUTH_FAILURE.equals(code) || RESPONSE_CODE_AUTH_FAILURE_TOKEN.equals(code)) {
            if (DataUtils.isLogin()) {
                DataUtils.userAuthFailure();
            }
        } else if (RESPONSE_CODE_NOT_EXIST.equals(code)) {
            notExist(message);
        } else if (RESPONSE_CODE_NOT_DO.equals(code)) {
            onNotDo(message);
        } else if (RESPONSE_CODE_YE_UN_ENOUGH.equals(code)) {
            onYeUnEnough(message);
        } else if (!TextUtils.isEmpty(message)) {
            CToastUtils.showShort(message);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d(TAG, "onError: " + e.getMessage());
        // An HTTP 401 ends the session without the isLogin check used in dealSpecialCode, then
        // lands in the silent HttpException branch below.
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            DataUtils.userAuthFailure();
        }
        if (e instanceof JSONException || e instanceof ParseException) {
            onError("数据解析错误");
        } else if (e instanceof HttpException) {
            // HTTP错误不提示
        } else {
            onError("未知错误");
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T data);

    public void onError(String message) {
        if (!TextUtils.isEmpty(message)) {
            CToastUtils.showShort(message);
        }
    }

    public void notExist(String message) {
        if (!TextUtils.isEmpty(message)) {
            CToastUtils.showShort(message);
        }
    }

    /**
     * Unlike the other hooks, the message goes to the toast without an emptiness check.
     */
    public void onYeUnEnough(String message){
        CToastUtils.showShort(message);
    }

    /**
     * This hook always shows a toast, falling back to the generic unknown-error text when the
     * server sent none.
     */
    public void onNotDo(String message) {
        if (!TextUtils.isEmpty(message)) {
            CToastUtils.showShort(message);
        } else {
            CToastUtils.showShort("未知错误");
        }
    }
}
