/*
 * Gson data holder with a createtime string kept as received, a double under key je, and a nested
 * OrderEntity built from the JSON object under key order, which stays null when that key is
 * absent.
 */
package com.lorvirex.rent.bean.vip;

import com.google.gson.annotations.SerializedName;

import com.lorvirex.rent.bean.order.OrderEntity;

public class VipUseDetailEntity {

    @SerializedName("createtime")
    private String createtime;
    @SerializedName("je")
    private double je;
    @SerializedName("order")
    private OrderEntity order;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public double getJe() {
        return je;
    }

    public void setJe(double je) {
        this.je = je;
    }

    public OrderEntity getOrder() {
        return order;
    }

    public void setOrder(OrderEntity order) {
        this.order = order;
    }
}
