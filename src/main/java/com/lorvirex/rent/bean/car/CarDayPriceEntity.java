/*
 * Carries one float price value with a getter and setter.
 */
package com.lorvirex.rent.bean.car;

public class CarDayPriceEntity {

    private float price;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
