/*
 * Pairs a nullable Double price with a strType string.
 */
package com.lorvirex.rent.bean.order;

public class OrderReplaceBackPriceEntity {

    /**
     * price is boxed, so an absent price is null rather than 0.0.
     */
    private Double price;
    private String strType;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getStrType() {
        return strType;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }
}
