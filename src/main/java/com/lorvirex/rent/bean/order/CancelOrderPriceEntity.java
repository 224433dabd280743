/*
 * Carries three amounts for cancelling an order, each as a Double.
 */
package com.lorvirex.rent.bean.order;

public class CancelOrderPriceEntity{
    /**
     * 已消费金额
     */
    private Double yt;
    /**
     * 自动结算费用
     */
    private Double per;
    /**
     * 已抵扣费用
     */
    private Double kk;
    public Double getYt() {
        return yt;
    }
    public void setYt(Double yt) {
        this.yt = yt;
    }
    public Double getPer() {
        return per;
    }
    public void setPer(Double per) {
        this.per = per;
    }
    public Double getKk() {
        return kk;
    }
    public void setKk(Double kk) {
        this.kk = kk;
    }
}
