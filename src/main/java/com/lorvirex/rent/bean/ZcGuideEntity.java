/*
 * Pairs a long id, 0 until set, with the string zczn, null until set, through plain getters and
 * setters.
 */
package com.lorvirex.rent.bean;

public class ZcGuideEntity {

    private long id;
    private String zczn;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getZczn() {
        return zczn;
    }

    public void setZczn(String zczn) {
        this.zczn = zczn;
    }
}
