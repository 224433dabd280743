/*
 * Carries one store's configuration as a mutable bean: scalar fields, plus two lists, fees and
 * lease-day entries, where each lease-day entry is the nested LeaseDayConfig type. Every getter
 * returns the stored value unchanged and every setter overwrites it with no checks or conversion,
 * so the caller must do any range or format validation. Primitive fields read 0 until set, while
 * the String, Boolean and List fields read null.
 */
package com.lorvirex.rent.bean.store;

import com.lorvirex.rent.bean.car.FeesEntity;

import java.util.List;

public class StoreConfigEntity {

    /**
     * Plain int fields start at 0 when never set, so a 0 here cannot be told apart from an unset
     * value.
     */
    private int bookTimeInterval;
    private int advanceHour;
    /**
     * Kept as raw strings. Nothing in this class parses them, checks their format or compares a
     * begin value with its end value.
     */
    private String freeBegin;
    private String freeEnd;
    /**
     * lat and lng are separate doubles that start at 0.0, so a store whose coordinates were never
     * set reads as 0.0, 0.0.
     */
    private double lat;
    private String leaseDayBegin;
    private String leaseDayEnd;
    private int leaseInterval;
    private int leaseMinDay;
    private double lng;
    /**
     * Boxed Booleans, so each of these three flags can be null as well as true or false; a
     * condition such as if (getNight()) throws NullPointerException when the value is null.
     */
    private Boolean night;
    private   Boolean nightFee;
    private   Boolean  offline;
    private String offlineBegin;
    private String offlineEnd;
    private String rolesConfig;
    /**
     * Nothing here keeps this value equal to the storeid held by each LeaseDayConfig entry.
     */
    private long storeid;

    public int getBookTimeInterval() {
        return bookTimeInterval;
    }

    public void setBookTimeInterval(int bookTimeInterval) {
        this.bookTimeInterval = bookTimeInterval;
    }

    public int getAdvanceHour() {
        return advanceHour;
    }

    public void setAdvanceHour(int advanceHour) {
        this.advanceHour = advanceHour;
    }

    /**
     * Returns the list object itself, not a copy, so changes made through it are seen by every
     * holder of this entity.
     */
    public List<FeesEntity> getFees() {
        return fees;
    }

    /**
     * Stores the caller's list reference directly, so later edits the caller makes to that list
     * also show up here.
     */
    public void setFees(List<FeesEntity> fees) {
        this.fees = fees;
    }


    public String getFreeBegin() {
        return freeBegin;
    }

    public void setFreeBegin(String freeBegin) {
        this.freeBegin = freeBegin;
    }

    public String getFreeEnd() {
        return freeEnd;
    }

    public void setFreeEnd(String freeEnd) {
        this.freeEnd = freeEnd;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getLeaseDayBegin() {
        return leaseDayBegin;
    }

    public void setLeaseDayBegin(String leaseDayBegin) {
        this.leaseDayBegin = leaseDayBegin;
    }

    public String getLeaseDayEnd() {
        return leaseDayEnd;
    }

    public void setLeaseDayEnd(String leaseDayEnd) {
        this.leaseDayEnd = leaseDayEnd;
    }

    public int getLeaseInterval() {
        return leaseInterval;
    }

    public void setLeaseInterval(int leaseInterval) {
        this.leaseInterval = leaseInterval;
    }

    public int getLeaseMinDay() {
        return leaseMinDay;
    }

    public void setLeaseMinDay(int leaseMinDay) {
        this.leaseMinDay = leaseMinDay;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public Boolean getNight() {
        return night;
    }

    public void setNight(Boolean night) {
        this.night = night;
    }

    public Boolean getNightFee() {
        return nightFee;
    }

    public void setNightFee(Boolean nightFee) {
        this.nightFee = nightFee;
    }

    public Boolean getOffline() {
        return offline;
    }

    public void setOffline(Boolean offline) {
        this.offline = offline;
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

    public String getRolesConfig() {
        return rolesConfig;
    }

    public void setRolesConfig(String rolesConfig) {
        this.rolesConfig = rolesConfig;
    }

    public long getStoreid() {
        return storeid;
    }

    public void setStoreid(long storeid) {
        this.storeid = storeid;
    }

    /**
     * Same sharing as the fees list: the stored list is returned as is, and it is null until
     * setLeaseDayConfigs runs.
     */
    public List<LeaseDayConfig> getLeaseDayConfigs() {
        return leaseDayConfigs;
    }

    public void setLeaseDayConfigs(List<LeaseDayConfig> leaseDayConfigs) {
        this.leaseDayConfigs = leaseDayConfigs;
    }

    /**
     * Declared after the accessors; Java allows a field anywhere in the class body, so the getters
     * above already refer to it.
     */
    private List<FeesEntity> fees;

    private List<LeaseDayConfig> leaseDayConfigs;

    /**
     * Static nested type, so entries are created without an enclosing StoreConfigEntity and hold
     * no reference to one. beginDay and endDay are unparsed strings, and days is an int that
     * starts at 0.
     */
    public static class LeaseDayConfig {

        private long id;
        private long storeid;
        private int days;
        private String beginDay;
        private String endDay;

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

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getBeginDay() {
            return beginDay;
        }

        public void setBeginDay(String beginDay) {
            this.beginDay = beginDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public void setEndDay(String endDay) {
            this.endDay = endDay;
        }
    }
}
