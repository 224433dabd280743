/*
 * Describes one entry with title, content and type text, a double price, a yjpaytype string, a
 * backed flag and a nullable status.
 */
package com.lorvirex.rent.bean.car;

public class YjEntity {

    private String title;
    private String content;
    private String type;
    private double price;
    private String yjpaytype;
    /**
     * backed is a primitive that defaults to false, and its getter is named getBacked rather than
     * isBacked.
     */
    private boolean backed;
    /**
     * status is a boxed Integer, so null is distinct from every number; check for null before
     * unboxing it, or compare with equals.
     */
    private Integer status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getYjpaytype() {
        return yjpaytype;
    }

    public void setYjpaytype(String yjpaytype) {
        this.yjpaytype = yjpaytype;
    }

    public boolean getBacked() {
        return backed;
    }

    public void setBacked(boolean backed) {
        this.backed = backed;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
