/*
 * Holds a single type string with a getter and setter.
 */
package com.lorvirex.rent.bean.car;

public class StoreCertificateEntity {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
