/*
 * Gson-mapped pair of an order number string and a double price, both set by the constructor and
 * changeable through setters; the JSON keys ordernum and price name them.
 */
package com.lorvirex.rent.bean.vip;

import com.google.gson.annotations.SerializedName;

public class VipBuyEntity {

    @SerializedName("ordernum")
    private String ordernum;
    @SerializedName("price")
    private double price;

    public VipBuyEntity(String ordernum, double price) {
        this.ordernum = ordernum;
        this.price = price;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
