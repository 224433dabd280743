/*
 * Output sink that a LoggingInterceptor.Builder can hold; DEFAULT forwards to OkHttp's platform
 * log.
 */
package com.lorvirex.rent.utils.net;

import okhttp3.internal.platform.Platform;

/**
 * 接收将要输出的内容，可根据反馈的等级或内容来确定接收到的信息发送到什么地方
 */

public interface Logger {
    void log(int priority, String tag, String message);

    /**
     * 默认的输出方式
     */
    Logger DEFAULT = (priority, tag, message) -> Platform.get().log(message, priority, null);
}
