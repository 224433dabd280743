/*
 * Holds one order's coupon, bargain and points values as plain fields with getters and setters,
 * with no logic between them. Flags are boxed Booleans, while amounts are primitive doubles.
 */
package com.lorvirex.rent.bean.order;

public class CouponRecordEntity {
    /**
     * Primitive fields default to 0 or 0.0, so an unset amount cannot be told apart from a real
     * zero.
     */
    private long couponId;//赠券id
    /**
     * Boxed, so this flag, bargainSuccess and scoreSet can each be null; using one directly in an
     * if or with ! throws NullPointerException.
     */
    private Boolean bargain;//是否砍价
    private double bargainPrice;//砍到的价格
    private Boolean bargainSuccess;//是否砍价成功
    /**
     * Amounts are doubles, so sums of them can carry binary rounding error, such as 0.1 + 0.2
     * giving 0.30000000000000004.
     */
    private double couponPrice;//赠券价格
    private double discount;//折扣
    /**
     * A field named getScore gives the accessor pair getGetScore and setGetScore.
     */
    private long getScore;//获取的赠券
    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    private String getScoreTime;//获取赠券时间
    private double integrate;//积分数
    private double integratePrice;//积分价格
    /**
     * Stored as given; nothing in this class derives it from the other amounts.
     */
    private double newDiscountPrice;//应付金额
    private long oid;
    private Boolean scoreSet;//是否使用了积分
    public Boolean getBargain() {
        return bargain;
    }
    public void setBargain(Boolean bargain) {
        this.bargain = bargain;
    }
    public double getBargainPrice() {
        return bargainPrice;
    }
    public void setBargainPrice(double bargainPrice) {
        this.bargainPrice = bargainPrice;
    }
    public Boolean getBargainSuccess() {
        return bargainSuccess;
    }
    public void setBargainSuccess(Boolean bargainSuccess) {
        this.bargainSuccess = bargainSuccess;
    }
    public long getCouponId() {
        return couponId;
    }
    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }
    public double getCouponPrice() {
        return couponPrice;
    }
    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }
    public double getDiscount() {
        return discount;
    }
    public void setDiscount(double discount) {
        this.discount = discount;
    }
    public long getGetScore() {
        return getScore;
    }
    public void setGetScore(long getScore) {
        this.getScore = getScore;
    }
    public String getGetScoreTime() {
        return getScoreTime;
    }
    public void setGetScoreTime(String getScoreTime) {
        this.getScoreTime = getScoreTime;
    }
    public double getIntegrate() {
        return integrate;
    }
    public void setIntegrate(double integrate) {
        this.integrate = integrate;
    }
    public double getIntegratePrice() {
        return integratePrice;
    }
    public void setIntegratePrice(double integratePrice) {
        this.integratePrice = integratePrice;
    }
    public double getNewDiscountPrice() {
        return newDiscountPrice;
    }
    public void setNewDiscountPrice(double newDiscountPrice) {
        this.newDiscountPrice = newDiscountPrice;
    }
    public long getOid() {
        return oid;
    }
    public void setOid(long oid) {
        this.oid = oid;
    }
    public Boolean getScoreSet() {
        return scoreSet;
    }
    public void setScoreSet(Boolean scoreSet) {
        this.scoreSet = scoreSet;
    }
}
