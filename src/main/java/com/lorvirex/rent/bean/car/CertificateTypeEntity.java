/*
 * Holds a single name string with a getter and setter.
 */
package com.lorvirex.rent.bean.car;

public class CertificateTypeEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
