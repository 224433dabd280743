/*
 * Wraps a single long id that is supplied at construction and can be changed by its setter.
 */
package com.lorvirex.rent.bean.car;

public class BzfwRequestId {

    private long id;

    public BzfwRequestId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
