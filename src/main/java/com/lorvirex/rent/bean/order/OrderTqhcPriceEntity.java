/*
 * Holds four double amounts, hyk, xs, zj and bz, each reading 0.0 until its setter is called; the
 * class only stores and returns them and computes nothing between them.
 */
package com.lorvirex.rent.bean.order;

public class OrderTqhcPriceEntity {

    private double hyk;
    private double xs;
    private double zj;
    private double bz;

    public double getBz() {
        return bz;
    }

    public void setBz(double bz) {
        this.bz = bz;
    }

    public double getHyk() {
        return hyk;
    }

    public void setHyk(double hyk) {
        this.hyk = hyk;
    }

    public double getXs() {
        return xs;
    }

    public void setXs(double xs) {
        this.xs = xs;
    }

    public double getZj() {
        return zj;
    }

    public void setZj(double zj) {
        this.zj = zj;
    }
}
