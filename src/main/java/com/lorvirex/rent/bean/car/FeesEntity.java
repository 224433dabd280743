/*
 * Describes one fee line: a title, a yh flag, a double price, a type string, and begin and end
 * times as strings.
 */
package com.lorvirex.rent.bean.car;

public class FeesEntity {

    private String title;
    private boolean yh;
    /**
     * price is a double, so adding fee lines can show binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double price;
    private String type;
    /**
     * The times stay unparsed strings, and nothing checks that begin comes before end.
     */
    private String beginTime;
    private String endTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isYh() {
        return yh;
    }

    public void setYh(boolean yh) {
        this.yh = yh;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
