/*
 * Pairs a code with a name, both supplied at construction and replaceable later through setters.
 */
package com.lorvirex.rent.bean;

public class SelectAddressEntity {

    private String code;
    private String name;

    /**
     * There is no no-argument constructor, so both values come from the caller.
     */
    public SelectAddressEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
