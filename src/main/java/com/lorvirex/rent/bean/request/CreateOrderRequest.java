/*
 * Gathers the fields a caller supplies to create an order, filled through setters and read through
 * getters. Nothing here converts, validates or defaults any value, so all checks belong to the
 * code that reads them. Many ids and coordinates are typed Object and keep whatever value was
 * stored. A handful of switches are primitive booleans that read false until set.
 */
package com.lorvirex.rent.bean.request;

import com.lorvirex.rent.bean.car.BzfwRequestId;

import java.util.List;

public class CreateOrderRequest {

    /**
     * A String rather than a boolean, unlike qc, bargain and smsc, so any text may be stored and
     * null means it was never set.
     */
    private String freeze;
    /**
     * Primitive boolean, so an unset flag reads false and cannot be told apart from an explicit
     * false.
     */
    private boolean qc;

    /**
     * Typed Object, like the other id fields, so the stored value keeps its own runtime type. An
     * id set as Integer 12 and one set as String "12" are not equal under equals, so readers must
     * convert before comparing or doing arithmetic.
     */
    private Object backStoreuid;
    private String backTime;
    private boolean bargain;
    private Object couponId;
    private String czrsfz;
    private String czrsjh;
    private String czrxm;
    private String ddly;
    private String dsflx;
    private Object extraStoreuid;
    private String extraTime;
    private String fpxx;
    private Object integrate;
    private String jjlxr;
    private String jjlxrdh;
    private String mark;
    private Object modelId;
    private Object packageId;
    private Object qyId;
    private Object scopeId;
    /**
     * Grouped by name with smscdz, smsclat and smsclng, but no code here requires those three to
     * be set when smsc is true.
     */
    private boolean smsc;
    private String smscdz;
    /**
     * The coordinates are held as Object, so a number and its text form both fit; parsing them
     * into a numeric type is left to the reader.
     */
    private Object smsclat;
    private Object smsclng;
    private String thirdName;
    private String thirdOrdernum;
    private String type;
    private Object uid;
    /**
     * The accessors use the same spelling, getVehicelId and setVehicelId, so the bean property is
     * vehicelId; renaming the field alone does not change that property name.
     */
    private Object vehicelId;
    private String version;

    /**
     * Null until setBzIds is called. The getter returns the stored list itself, so changes a
     * caller makes to it show up in this request.
     */
    private List<BzfwRequestId> bzIds;
    private Object backscopeid;

    /**
     * qcdz, qclat and qclng pair with the qc flag in name only; they are stored independently and
     * may be set whether qc is true or false.
     */
    private String qcdz;
    private Object qclat;
    private Object qclng;

    public String getFreeze() {
        return freeze;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public boolean isQc() {
        return qc;
    }

    public void setQc(boolean qc) {
        this.qc = qc;
    }

    public Object getBackStoreuid() {
        return backStoreuid;
    }

    public void setBackStoreuid(Object backStoreuid) {
        this.backStoreuid = backStoreuid;
    }

    public String getBackTime() {
        return backTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    /**
     * Boolean getters use the is prefix, so isBargain, isQc and isSmsc expose the bean properties
     * bargain, qc and smsc.
     */
    public boolean isBargain() {
        return bargain;
    }

    public void setBargain(boolean bargain) {
        this.bargain = bargain;
    }

    public List<BzfwRequestId> getBzIds() {
        return bzIds;
    }

    public void setBzIds(List<BzfwRequestId> bzIds) {
        this.bzIds = bzIds;
    }

    public Object getCouponId() {
        return couponId;
    }

    public void setCouponId(Object couponId) {
        this.couponId = couponId;
    }

    public String getCzrsfz() {
        return czrsfz;
    }

    public void setCzrsfz(String czrsfz) {
        this.czrsfz = czrsfz;
    }

    public String getCzrsjh() {
        return czrsjh;
    }

    public void setCzrsjh(String czrsjh) {
        this.czrsjh = czrsjh;
    }

    public String getCzrxm() {
        return czrxm;
    }

    public void setCzrxm(String czrxm) {
        this.czrxm = czrxm;
    }

    public String getDdly() {
        return ddly;
    }

    public void setDdly(String ddly) {
        this.ddly = ddly;
    }

    public String getDsflx() {
        return dsflx;
    }

    public void setDsflx(String dsflx) {
        this.dsflx = dsflx;
    }

    public Object getExtraStoreuid() {
        return extraStoreuid;
    }

    public void setExtraStoreuid(Object extraStoreuid) {
        this.extraStoreuid = extraStoreuid;
    }

    public String getExtraTime() {
        return extraTime;
    }

    public void setExtraTime(String extraTime) {
        this.extraTime = extraTime;
    }

    public String getFpxx() {
        return fpxx;
    }

    public void setFpxx(String fpxx) {
        this.fpxx = fpxx;
    }

    public Object getIntegrate() {
        return integrate;
    }

    public void setIntegrate(Object integrate) {
        this.integrate = integrate;
    }

    public String getJjlxr() {
        return jjlxr;
    }

    public void setJjlxr(String jjlxr) {
        this.jjlxr = jjlxr;
    }

    public String getJjlxrdh() {
        return jjlxrdh;
    }

    public void setJjlxrdh(String jjlxrdh) {
        this.jjlxrdh = jjlxrdh;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public Object getModelId() {
        return modelId;
    }

    public void setModelId(Object modelId) {
        this.modelId = modelId;
    }

    public Object getPackageId() {
        return packageId;
    }

    public void setPackageId(Object packageId) {
        this.packageId = packageId;
    }

    public Object getQyId() {
        return qyId;
    }

    public void setQyId(Object qyId) {
        this.qyId = qyId;
    }

    public Object getScopeId() {
        return scopeId;
    }

    public void setScopeId(Object scopeId) {
        this.scopeId = scopeId;
    }

    public boolean isSmsc() {
        return smsc;
    }

    public void setSmsc(boolean smsc) {
        this.smsc = smsc;
    }

    public String getSmscdz() {
        return smscdz;
    }

    public void setSmscdz(String smscdz) {
        this.smscdz = smscdz;
    }

    public Object getSmsclat() {
        return smsclat;
    }

    public void setSmsclat(Object smsclat) {
        this.smsclat = smsclat;
    }

    public Object getSmsclng() {
        return smsclng;
    }

    public void setSmsclng(Object smsclng) {
        this.smsclng = smsclng;
    }

    public String getThirdName() {
        return thirdName;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public String getThirdOrdernum() {
        return thirdOrdernum;
    }

    public void setThirdOrdernum(String thirdOrdernum) {
        this.thirdOrdernum = thirdOrdernum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getUid() {
        return uid;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public Object getVehicelId() {
        return vehicelId;
    }

    public void setVehicelId(Object vehicelId) {
        this.vehicelId = vehicelId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Object getBackscopeid() {
        return backscopeid;
    }

    public void setBackscopeid(Object backscopeid) {
        this.backscopeid = backscopeid;
    }

    public String getQcdz() {
        return qcdz;
    }

    public void setQcdz(String qcdz) {
        this.qcdz = qcdz;
    }

    public Object getQclat() {
        return qclat;
    }

    public void setQclat(Object qclat) {
        this.qclat = qclat;
    }

    public Object getQclng() {
        return qclng;
    }

    public void setQclng(Object qclng) {
        this.qclng = qclng;
    }
}
