/*
 * Holds one pricing setup as plain fields with getters and setters: where it applies, a normal and
 * an activity price, a per-person rate and an interval. Nothing here picks which price applies.
 */
package com.lorvirex.rent.bean.order;

public class KjInfoEntity {
    private long id;
    /**
     * Store and mode ids are each kept as one String; this class neither splits nor checks them.
     */
    private String storeids;//适用门店
    private String modeids;//可用机型
    /**
     * Boxed, so it may be null as well as true or false; test it with Boolean.TRUE.equals to avoid
     * a NullPointerException.
     */
    private Boolean activity;//是否开启活动价
    /**
     * Integer and Double fields stay null until set, so unboxing them in arithmetic throws
     * NullPointerException when unset.
     */
    private Integer intervalMin;//间隔时间（分钟）
    /**
     * Both prices are kept side by side; nothing in this class chooses between them based on
     * activity.
     */
    private Double activityPrice;//价格
    private Double price;//价格
    private Integer personCount;//人数
    private Double per;//每人每小时
    private String content;//游戏内容

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStoreids() {
        return storeids;
    }

    public void setStoreids(String storeids) {
        this.storeids = storeids;
    }

    public String getModeids() {
        return modeids;
    }

    public void setModeids(String modeids) {
        this.modeids = modeids;
    }

    public Boolean getActivity() {
        return activity;
    }

    public void setActivity(Boolean activity) {
        this.activity = activity;
    }

    public Integer getIntervalMin() {
        return intervalMin;
    }

    public void setIntervalMin(Integer intervalMin) {
        this.intervalMin = intervalMin;
    }

    public Double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(Double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getPersonCount() {
        return personCount;
    }

    public void setPersonCount(Integer personCount) {
        this.personCount = personCount;
    }

    public Double getPer() {
        return per;
    }

    public void setPer(Double per) {
        this.per = per;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
