/*
 * Holds an int type, a double integrate and a long yhqId, all reading 0 until set, with TYPE_JF =
 * 1 and TYPE_YHQ = 2 declared beside them; setType accepts any int without checking it.
 */
package com.lorvirex.rent.bean.scope;

public class YhqJfSelectRequest {

    public static final int TYPE_JF = 1;
    public static final int TYPE_YHQ = 2;

    private int type;
    private double integrate;
    private long yhqId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getIntegrate() {
        return integrate;
    }

    public void setIntegrate(double integrate) {
        this.integrate = integrate;
    }

    public long getYhqId() {
        return yhqId;
    }

    public void setYhqId(long yhqId) {
        this.yhqId = yhqId;
    }
}
