/*
 * Plain Gson data holder for a VIP record: each field is filled from the JSON key named in its
 * @SerializedName, and the getters and setters read and write the fields directly, with no checks
 * or conversion. A key missing from the JSON leaves its field at the Java default: 0 for the long,
 * double and int fields, and null for the Strings.
 */
package com.lorvirex.rent.bean.vip;

import com.google.gson.annotations.SerializedName;

public class UserVipEntity {

    @SerializedName("id")
    private long id;
    @SerializedName("cardId")
    private long cardId;
    @SerializedName("ordernum")
    private String ordernum;
    @SerializedName("title")
    private String title;
    @SerializedName("imgurl")
    private String imgurl;
    @SerializedName("sellPrice")
    private double sellPrice;
    @SerializedName("syje")
    private double syje;
    /**
     * sycs and useTimes are boxed Integer, so unlike the primitive fields they stay null when the
     * key is absent or null in the JSON; callers that unbox them must check for null first.
     */
    @SerializedName("sycs")
    private Integer sycs;
    @SerializedName("useTimes")
    private Integer useTimes;
    @SerializedName("dkje")
    private double dkje;
    @SerializedName("status")
    private int status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public double getSyje() {
        return syje;
    }

    public void setSyje(double syje) {
        this.syje = syje;
    }

    /**
     * May return null; assigning the result to an int then throws NullPointerException.
     */
    public Integer getSycs() {
        return sycs;
    }

    public void setSycs(Integer sycs) {
        this.sycs = sycs;
    }

    public Integer getUseTimes() {
        return useTimes;
    }

    public void setUseTimes(Integer useTimes) {
        this.useTimes = useTimes;
    }

    public double getDkje() {
        return dkje;
    }

    public void setDkje(double dkje) {
        this.dkje = dkje;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
