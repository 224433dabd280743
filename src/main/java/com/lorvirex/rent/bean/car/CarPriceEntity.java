/*
 * Wraps a list of CarDayPriceEntity records from this package; the list is null until set.
 */
package com.lorvirex.rent.bean.car;

import java.util.List;

public class CarPriceEntity {

    private List<CarDayPriceEntity> records;

    public List<CarDayPriceEntity> getRecords() {
        return records;
    }

    public void setRecords(List<CarDayPriceEntity> records) {
        this.records = records;
    }
}
