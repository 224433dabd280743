/*
 * Holds one agreement item, made up of an id, a title, content text and a price, plus three flags:
 * required, checked and open.
 */
package com.lorvirex.rent.bean.car;

public class RentProtocolEntity {

    private long id;
    private String title;
    private String content;
    private double price;
    /**
     * required is read through getRequired, while checked and open use isChecked and isOpen.
     */
    private boolean required;
    /**
     * checked and open are independent of required, and nothing here forces checked to be true
     * when required is.
     */
    private boolean checked;
    private boolean open;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
