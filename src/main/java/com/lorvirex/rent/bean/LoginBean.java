/*
 * Holds a login reply: a token, a code and message pair, and a nested UserInfoBean.
 */
package com.lorvirex.rent.bean;

public class LoginBean {

    private String access_token;
    /**
     * code is a String, so callers compare it as text rather than as a number.
     */
    private String code;
    private String msg;
    private UserInfoBean info;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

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

    public UserInfoBean getInfo() {
        return info;
    }

    public void setInfo(UserInfoBean info) {
        this.info = info;
    }
}
