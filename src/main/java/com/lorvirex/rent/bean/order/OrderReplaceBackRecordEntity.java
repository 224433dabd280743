/*
 * A mutable data holder for one record that pairs old and new values (store ids, scope ids, the
 * yqcname/xqcname and yhcd/xhcd strings) with prices, a location and a numeric status. Each field
 * is reached through a plain getter and setter that store and return the value unchanged. The only
 * derived value is getStrStatus, which turns status into a display label.
 */
package com.lorvirex.rent.bean.order;

public class OrderReplaceBackRecordEntity {

    /**
     * The wrapper-typed fields (Double, Integer) read as null until set, while the primitive long
     * ids read as 0. Only the wrapper fields can therefore tell an unset value apart from zero.
     */
    private Double samePrice;
    private long vehicleid;
    private String showordernum;

    private String cpz;
    private String qcname;
    private long id;
    private String xqcname;
    private long newstoreid;
    private String yqcname;
    /**
     * Kept as a String; nothing in this class parses or checks its format.
     */
    private String createtime;
    private Double diffPrice;
    /**
     * Read by getStrStatus, which needs it to be non-null.
     */
    private Integer status;

    private long exterstoreid;
    private String type;
    private long oldscopeid;
    private long newscopeid;

    private String yhcd;
    private String xhcd;
    private String address;
    /**
     * Both coordinates are Double, so either may be null while address is set; no check ties the
     * three together.
     */
    private Double lat;
    private Double lng;

    private long oldstoreid;
    private long oid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOid() {
        return oid;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    public String getShowordernum() {
        return showordernum;
    }

    public void setShowordernum(String showordernum) {
        this.showordernum = showordernum;
    }

    public long getOldstoreid() {
        return oldstoreid;
    }

    public void setOldstoreid(long oldstoreid) {
        this.oldstoreid = oldstoreid;
    }


    public String getYqcname() {
        return yqcname;
    }

    public void setYqcname(String yqcname) {
        this.yqcname = yqcname;
    }

    public long getNewstoreid() {
        return newstoreid;
    }

    public void setNewstoreid(long newstoreid) {
        this.newstoreid = newstoreid;
    }

    public String getXqcname() {
        return xqcname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setXqcname(String xqcname) {
        this.xqcname = xqcname;
    }

    public long getVehicleid() {
        return vehicleid;
    }

    public void setVehicleid(long vehicleid) {
        this.vehicleid = vehicleid;
    }

    public String getCpz() {
        return cpz;
    }

    public void setCpz(String cpz) {
        this.cpz = cpz;
    }

    public long getExterstoreid() {
        return exterstoreid;
    }

    public void setExterstoreid(long exterstoreid) {
        this.exterstoreid = exterstoreid;
    }

    public String getQcname() {
        return qcname;
    }

    public void setQcname(String qcname) {
        this.qcname = qcname;
    }

    public Double getSamePrice() {
        return samePrice;
    }

    public void setSamePrice(Double samePrice) {
        this.samePrice = samePrice;
    }

    public Double getDiffPrice() {
        return diffPrice;
    }

    public void setDiffPrice(Double diffPrice) {
        this.diffPrice = diffPrice;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public long getOldscopeid() {
        return oldscopeid;
    }

    public void setOldscopeid(long oldscopeid) {
        this.oldscopeid = oldscopeid;
    }


    public long getNewscopeid() {
        return newscopeid;
    }

    public void setNewscopeid(long newscopeid) {
        this.newscopeid = newscopeid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getYhcd() {
        return yhcd;
    }

    public void setYhcd(String yhcd) {
        this.yhcd = yhcd;
    }

    public String getXhcd() {
        return xhcd;
    }

    public void setXhcd(String xhcd) {
        this.xhcd = xhcd;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    /**
     * Maps status to a Chinese display label: 2 gives the label for agreed, 3 the label for
     * refused, and any other value, for example 0 or 1, the label for still pending.
     */
    public String getStrStatus() {
        // Comparing the Integer with an int literal unboxes it, so a null status throws
        // NullPointerException here rather than reaching the pending label.
        if (status == 2) {
            return "已同意";
        } else if (status == 3) {
            return "已拒绝";
        } else {
            return "申请中";
        }
    }
}
