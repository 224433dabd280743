/*
 * Holds one record's values as plain fields with getters and setters; nothing is computed, checked
 * or converted. Apart from id, a primitive long that defaults to 0, the numeric fields are boxed
 * Double or Integer, so each can be null and an absent value is distinguishable from zero. dbfeeid
 * is typed Object, so it holds whatever is assigned. Unlike UserInfoBean, this class is not
 * Parcelable.
 */
package com.lorvirex.rent.bean;

public class WzEntity {

    /**
     * Primitive long, so it can never be null; a value that was never set reads as 0.
     */
    private long id;
    private String lx;
    private String content;
    /**
     * wyje, price, kcfs and dbfy are Double. Assigning one of their getters to a double unboxes it
     * and throws NullPointerException when the field is unset.
     */
    private Double wyje;
    private Double price;
    private Double kcfs;
    private String wzsj;
    private String imgurls;
    private Double dbfy;
    private String bz;
    /**
     * The Integer fields should be compared with equals rather than ==, because == compares
     * references outside the cached range -128 to 127. For example, two separately boxed values of
     * 1000 can differ under ==.
     */
    private  Integer oid;
    private Integer uid;
    private String cph;
    private String showordernum;
    private String extraStoreuid;
    private Integer status;
    private Integer processType;
    private Integer wyfeeid;
    private Integer fkfeeid;
    /**
     * Typed Object, so any value, including null, is accepted and no type is enforced.
     */
    private Object dbfeeid;
    private Integer clid;
    private String cpz;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns null when unset, so check for null before using it in arithmetic.
     */
    public Double getWyje() {
        return wyje;
    }

    public void setWyje(Double wyje) {
        this.wyje = wyje;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getKcfs() {
        return kcfs;
    }

    public void setKcfs(Double kcfs) {
        this.kcfs = kcfs;
    }

    public String getWzsj() {
        return wzsj;
    }

    public void setWzsj(String wzsj) {
        this.wzsj = wzsj;
    }

    public String getImgurls() {
        return imgurls;
    }

    public void setImgurls(String imgurls) {
        this.imgurls = imgurls;
    }

    public Double getDbfy() {
        return dbfy;
    }

    public void setDbfy(Double dbfy) {
        this.dbfy = dbfy;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public Integer getOid() {
        return oid;
    }

    public void setOid(Integer oid) {
        this.oid = oid;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getCph() {
        return cph;
    }

    public void setCph(String cph) {
        this.cph = cph;
    }

    public String getShowordernum() {
        return showordernum;
    }

    public void setShowordernum(String showordernum) {
        this.showordernum = showordernum;
    }

    public String getExtraStoreuid() {
        return extraStoreuid;
    }

    public void setExtraStoreuid(String extraStoreuid) {
        this.extraStoreuid = extraStoreuid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getProcessType() {
        return processType;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }

    public Integer getWyfeeid() {
        return wyfeeid;
    }

    public void setWyfeeid(Integer wyfeeid) {
        this.wyfeeid = wyfeeid;
    }

    public Integer getFkfeeid() {
        return fkfeeid;
    }

    public void setFkfeeid(Integer fkfeeid) {
        this.fkfeeid = fkfeeid;
    }

    /**
     * Returns exactly what was set; check with instanceof before casting to avoid a
     * ClassCastException.
     */
    public Object getDbfeeid() {
        return dbfeeid;
    }

    public void setDbfeeid(Object dbfeeid) {
        this.dbfeeid = dbfeeid;
    }

    public Integer getClid() {
        return clid;
    }

    public void setClid(Integer clid) {
        this.clid = clid;
    }

    public String getCpz() {
        return cpz;
    }

    public void setCpz(String cpz) {
        this.cpz = cpz;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
