/*
 * Pairs a date string with a float price. Unlike the car-package class of the same simple name,
 * this one also carries the date.
 */
package com.lorvirex.rent.bean.date;

public class CarDayPriceEntity {

    private String date;
    private float price;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
