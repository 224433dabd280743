/*
 * Gson data holder for a per-user yhq record: each field takes the JSON key of the same name, and
 * the accessors only read or write that field. Times such as createtime and endTime stay as
 * strings with no parsing, and rules is likewise held as the received text. Missing keys leave the
 * primitives at 0 or false and the strings at null.
 */
package com.lorvirex.rent.bean.yhq;

import com.google.gson.annotations.SerializedName;

public class YhqUserEntity {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("price")
    private double price;
    @SerializedName("limitations")
    private int limitations;
    @SerializedName("minimumLease")
    private double minimumLease;
    /**
     * tenancy is the only boxed number, so it alone can be null; a missing tenancy key gives null
     * rather than 0.
     */
    @SerializedName("tenancy")
    private Integer tenancy;
    /**
     * single is held as a long number, not a flag.
     */
    @SerializedName("single")
    private long single;
    @SerializedName("deductibleDays")
    private int deductibleDays;
    /**
     * remainingDeductibleDays is stored independently of deductibleDays; nothing here keeps it at
     * or below that value, so any relation between the two comes from the JSON.
     */
    @SerializedName("remainingDeductibleDays")
    private int remainingDeductibleDays;
    @SerializedName("status")
    private int status;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("rules")
    private String rules;
    /**
     * orderYhq, orderYhqEnable and orderYhqDisableMsg are each read on their own; no code here
     * ties the message to the enable flag.
     */
    @SerializedName("orderYhq")
    private boolean orderYhq;
    @SerializedName("orderYhqEnable")
    private boolean orderYhqEnable;
    @SerializedName("orderYhqDisableMsg")
    private String orderYhqDisableMsg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getLimitations() {
        return limitations;
    }

    public void setLimitations(int limitations) {
        this.limitations = limitations;
    }

    public double getMinimumLease() {
        return minimumLease;
    }

    public void setMinimumLease(double minimumLease) {
        this.minimumLease = minimumLease;
    }

    /**
     * Returns null when the key was absent, so unbox it only after a null check.
     */
    public Integer getTenancy() {
        return tenancy;
    }

    public void setTenancy(Integer tenancy) {
        this.tenancy = tenancy;
    }

    public long getSingle() {
        return single;
    }

    public void setSingle(long single) {
        this.single = single;
    }

    public int getDeductibleDays() {
        return deductibleDays;
    }

    public void setDeductibleDays(int deductibleDays) {
        this.deductibleDays = deductibleDays;
    }

    public int getRemainingDeductibleDays() {
        return remainingDeductibleDays;
    }

    public void setRemainingDeductibleDays(int remainingDeductibleDays) {
        this.remainingDeductibleDays = remainingDeductibleDays;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    /**
     * The boolean getters use the is prefix, the JavaBeans form for primitive boolean fields.
     */
    public boolean isOrderYhq() {
        return orderYhq;
    }

    public void setOrderYhq(boolean orderYhq) {
        this.orderYhq = orderYhq;
    }

    public boolean isOrderYhqEnable() {
        return orderYhqEnable;
    }

    public void setOrderYhqEnable(boolean orderYhqEnable) {
        this.orderYhqEnable = orderYhqEnable;
    }

    public String getOrderYhqDisableMsg() {
        return orderYhqDisableMsg;
    }

    public void setOrderYhqDisableMsg(String orderYhqDisableMsg) {
        this.orderYhqDisableMsg = orderYhqDisableMsg;
    }
}
