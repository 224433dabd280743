/*
 * Plain data holder for a user's invoice details, filled and read through its getters and setters.
 * Its one derived value, getFpAddress, picks a single address for the invoice from zcd and
 * address. Every field is independent, so no order of calls is needed.
 */
package com.lorvirex.rent.bean.invoice;

import android.text.TextUtils;

public class InvoiceInfoEntity {
    private long id;
    private String zcd;//注册地址
    private String shxydm;//公司税号
    private long uid;//用户id
    /**
     * Held as a String, so checks must compare against "1" or "2" as text, not as numbers.
     */
    private String type;//用户类型（1个人用户  2单位用户）
    private String khyh;//开户银行
    private String ttlx;//抬头类型(1个人   2单位)
    /**
     * Used by getFpAddress only when zcd is empty.
     */
    private String address;
    private String title;//抬头
    private String yhzh;//银行账号
    private String zcdh;//注册电话
    private String email;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getZcd() {
        return zcd;
    }

    public void setZcd(String zcd) {
        this.zcd = zcd;
    }

    public String getShxydm() {
        return shxydm;
    }

    public void setShxydm(String shxydm) {
        this.shxydm = shxydm;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKhyh() {
        return khyh;
    }

    public void setKhyh(String khyh) {
        this.khyh = khyh;
    }

    public String getTtlx() {
        return ttlx;
    }

    public void setTtlx(String ttlx) {
        this.ttlx = ttlx;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYhzh() {
        return yhzh;
    }

    public void setYhzh(String yhzh) {
        this.yhzh = yhzh;
    }

    public String getZcdh() {
        return zcdh;
    }

    public void setZcdh(String zcdh) {
        this.zcdh = zcdh;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 获取发票表里的公司地址或个人地址
     */
    public String getFpAddress(){
        // zcd wins whenever it has any characters, so setting both means address is ignored.
        if(TextUtils.isEmpty(zcd)){
            if(TextUtils.isEmpty(address)){
                // The empty string keeps callers that display or concatenate the result away from
                // null.
                return "";
            }else{
                return address;
            }
        }else{
            return zcd;
        }
    }
}
