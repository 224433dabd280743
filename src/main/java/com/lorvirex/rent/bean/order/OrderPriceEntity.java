/*
 * Pairs a double price with its FeesEntity records list; both accessors store and return values
 * unchanged, with no check that price matches the records.
 */
package com.lorvirex.rent.bean.order;

import com.lorvirex.rent.bean.car.FeesEntity;

import java.util.List;

public class OrderPriceEntity {

  private double price;
  private List<FeesEntity> records;

  public double getPrice() {
    return price;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public List<FeesEntity> getRecords() {
    return records;
  }

  public void setRecords(List<FeesEntity> records) {
    this.records = records;
  }
}
