/*
 * A generic holder that is filled and read only through plain getters and setters; data holds a
 * payload of the caller's type T, and msg holds the server's text beside the status code.
 */
package com.lorvirex.rent.utils.net;

/**
 * The server's answer envelope: {"code":"00","msg":...,"data":...}; code "00" is success (see BaseConsumer).
 */
public class BaseResponse<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
