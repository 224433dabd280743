/*
 * Holds one entry with a title, a double integrate value and a createtime string.
 */
package com.lorvirex.rent.bean.scope;

public class ScopeEntity {

    private String title;
    /**
     * integrate is a double, so it can hold fractional amounts, and it reads 0.0 when never set.
     */
    private double integrate;
    private String createtime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getIntegrate() {
        return integrate;
    }

    public void setIntegrate(double integrate) {
        this.integrate = integrate;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
