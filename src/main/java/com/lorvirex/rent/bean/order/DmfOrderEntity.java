/*
 * Carries a single pay flag that is false until set and is read through getPay.
 */
package com.lorvirex.rent.bean.order;

public class DmfOrderEntity {

    private boolean pay;

    public boolean getPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }
}
