/*
 * Plain data holder for platform information with twenty-one fields, twenty String and one
 * Integer. Each field is read and written through a matching getter and setter that does no checks
 * or conversion.
 */
package com.lorvirex.rent.bean;

/**
 * 平台信息
 */
public class PlatformEntity {

    /**
     * Every field starts null and stays null until its setter runs. No getter substitutes a
     * default, so callers must handle null for any value not yet set.
     */
    private String appname;
    private String bah;
    private String company;
    private String dy;
    private String dym;
    private String gszk;
    private String gzhm;
    private String icon;
    /**
     * The only numeric field, boxed as Integer rather than int. An absent id therefore reads as
     * null instead of 0, and unboxing it into an int while null throws NullPointerException.
     */
    private Integer id;
    private String jlfsyx;
    private String kftd;
    private String lfrx;
    private String logo;
    private String qgkfdh;
    private String qrurl;
    private String swhz;
    private String wb;
    private String wbm;
    private String wzdz;
    private String xcxm;
    private String zbdz;

    /**
     * Getters return the field unchanged, with no trimming, formatting or fallback value.
     */
    public String getAppname() {
        return appname;
    }

    /**
     * Setters accept any value, including null or an empty string, and overwrite the previous
     * value without validation.
     */
    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getBah() {
        return bah;
    }

    public void setBah(String bah) {
        this.bah = bah;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDy() {
        return dy;
    }

    public void setDy(String dy) {
        this.dy = dy;
    }

    public String getDym() {
        return dym;
    }

    public void setDym(String dym) {
        this.dym = dym;
    }

    public String getGszk() {
        return gszk;
    }

    public void setGszk(String gszk) {
        this.gszk = gszk;
    }

    public String getGzhm() {
        return gzhm;
    }

    public void setGzhm(String gzhm) {
        this.gzhm = gzhm;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Compare ids with equals, or after a null check. Two Integer objects with the same value are
     * not guaranteed to be the same instance, so == can give false for equal ids.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getJlfsyx() {
        return jlfsyx;
    }

    public void setJlfsyx(String jlfsyx) {
        this.jlfsyx = jlfsyx;
    }

    public String getKftd() {
        return kftd;
    }

    public void setKftd(String kftd) {
        this.kftd = kftd;
    }

    public String getLfrx() {
        return lfrx;
    }

    public void setLfrx(String lfrx) {
        this.lfrx = lfrx;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getQgkfdh() {
        return qgkfdh;
    }

    public void setQgkfdh(String qgkfdh) {
        this.qgkfdh = qgkfdh;
    }

    public String getQrurl() {
        return qrurl;
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
    }

    public String getSwhz() {
        return swhz;
    }

    public void setSwhz(String swhz) {
        this.swhz = swhz;
    }

    public String getWb() {
        return wb;
    }

    public void setWb(String wb) {
        this.wb = wb;
    }

    public String getWbm() {
        return wbm;
    }

    public void setWbm(String wbm) {
        this.wbm = wbm;
    }

    public String getWzdz() {
        return wzdz;
    }

    public void setWzdz(String wzdz) {
        this.wzdz = wzdz;
    }

    public String getXcxm() {
        return xcxm;
    }

    public void setXcxm(String xcxm) {
        this.xcxm = xcxm;
    }

    public String getZbdz() {
        return zbdz;
    }

    /**
     * Like every other setter here, this replaces one field and leaves all the others untouched.
     */
    public void setZbdz(String zbdz) {
        this.zbdz = zbdz;
    }
}
