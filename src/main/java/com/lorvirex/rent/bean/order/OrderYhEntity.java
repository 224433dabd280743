/*
 * Carries five independent Boolean flags that callers set and read one by one; no method here
 * combines or checks them.
 */
package com.lorvirex.rent.bean.order;

public class OrderYhEntity {

    /**
     * Each flag is a boxed Boolean, so it is null until set, and unboxing a null flag into a
     * boolean throws NullPointerException.
     */
    private Boolean activity;
    private Boolean bargain;
    private Boolean coupon;
    private Boolean newUser;
    private Boolean score;

    public Boolean getActivity() {
        return activity;
    }

    public void setActivity(Boolean activity) {
        this.activity = activity;
    }

    public Boolean getBargain() {
        return bargain;
    }

    public void setBargain(Boolean bargain) {
        this.bargain = bargain;
    }

    public Boolean getCoupon() {
        return coupon;
    }

    public void setCoupon(Boolean coupon) {
        this.coupon = coupon;
    }

    public Boolean getNewUser() {
        return newUser;
    }

    public void setNewUser(Boolean newUser) {
        this.newUser = newUser;
    }

    public Boolean getScore() {
        return score;
    }

    public void setScore(Boolean score) {
        this.score = score;
    }
}
