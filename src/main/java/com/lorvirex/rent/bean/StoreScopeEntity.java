/*
 * Describes one scope entry of a store: its own id and the owning store's id, a numeric type, a
 * coordinate string, a latitude and longitude pair, a price, a list of StoreConfigEntity items and
 * two offline time strings, each with a plain getter and setter.
 */
package com.lorvirex.rent.bean;

import com.lorvirex.rent.bean.store.StoreConfigEntity;

import java.util.List;

public class StoreScopeEntity {

    private long id;
    private long storeid;
    /**
     * type is a bare int with no enum or range check here, so any value is accepted.
     */
    private int type;
    /**
     * scopeCoordinate is one unparsed string, kept apart from the numeric lat and lng fields.
     */
    private String scopeCoordinate;
    private double lat;
    private double lng;
    private double price;
    /**
     * config is null until set, and the setter keeps the caller's list reference rather than a
     * copy.
     */
    private List<StoreConfigEntity> config;
    /**
     * Both offline bounds are plain strings, and nothing enforces that begin comes before end.
     */
    private String offlineBegin;
    private String offlineEnd;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getStoreid() {
        return storeid;
    }

    public void setStoreid(long storeid) {
        this.storeid = storeid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getScopeCoordinate() {
        return scopeCoordinate;
    }

    public void setScopeCoordinate(String scopeCoordinate) {
        this.scopeCoordinate = scopeCoordinate;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<StoreConfigEntity> getConfig() {
        return config;
    }

    public void setConfig(List<StoreConfigEntity> config) {
        this.config = config;
    }

    public String getOfflineBegin() {
        return offlineBegin;
    }

    public void setOfflineBegin(String offlineBegin) {
        this.offlineBegin = offlineBegin;
    }

    public String getOfflineEnd() {
        return offlineEnd;
    }

    public void setOfflineEnd(String offlineEnd) {
        this.offlineEnd = offlineEnd;
    }
}
