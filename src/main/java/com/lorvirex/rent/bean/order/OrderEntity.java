/*
 * Holds one rental order as a mutable bean: scalar fields for the order, its pickup, return and
 * extra locations, invoice, cancellation and the two deposits, plus references to a renewal order,
 * coupon record, model, vehicle and two lists. Nearly every member is a plain getter/setter pair
 * that stores and returns a value with no check, conversion or copy, so the object carries
 * whatever a caller last set. Three derived methods read that state: two report a deposit amount
 * only while its status field is 0, and orderInvalid tests the order status for 5. All three unbox
 * Integer status fields, so those fields must be set before the calls.
 */
package com.lorvirex.rent.bean.order;

import com.lorvirex.rent.bean.car.ClwzStatisticsEntity;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.bean.car.VehicleEntity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves double fields at 0.0, long
 * fields at 0, quanbaoBuy at false, and every String, List, entity and wrapper (Boolean, Integer)
 * field at null. The wrapper fields can therefore tell "never set" (null) apart from false or 0,
 * while the primitive fields cannot.
 */
public class OrderEntity {
    /**
     * Held by reference: the setter keeps the caller's object, so later changes made through
     * either reference show up in both places.
     */
    private OrderXzEntity orderXzEntity;//续租订单

    public OrderXzEntity getOrderXzEntity() {
        return orderXzEntity;
    }

    public void setOrderXzEntity(OrderXzEntity orderXzEntity) {
        this.orderXzEntity = orderXzEntity;
    }

    /**
     * Accessors sit above the orderCoupon field declaration; Java resolves fields regardless of
     * declaration order, so moving the field changes nothing.
     */
    public CouponRecordEntity getOrderCoupon() {
        return orderCoupon;
    }

    public void setOrderCoupon(CouponRecordEntity orderCoupon) {
        this.orderCoupon = orderCoupon;
    }

    private CouponRecordEntity orderCoupon;//优惠券记录
    private Integer advanceStatus;
    /**
     * backLat/backLng, extraLat/extraLng, qclat/qclng and smsclat/smsclng are coordinate pairs
     * held as primitive doubles, so a location that was never set reads as 0.0, 0.0 rather than
     * null.
     */
    private double backLat;
    private double backLng;
    private String backName;
    /**
     * Kept independently of backStoreuids; nothing in this class keeps the long value and the
     * String value in step, and the same holds for extraStoreuid and extraStoreuids.
     */
    private long backStoreuid;
    private String backStoreuids;
    /**
     * Times in this class (backTime, createTime, payTime, successTime and the Begin/End fields)
     * are plain Strings with no parsing or format check here.
     */
    private String backTime;
    private long backscopeid;
    //砍价
    private Boolean bargain;
    private String bzids;
    /**
     * Stored next to cancelPrice with no method here deriving one from the other, so a caller
     * changing one must update the other itself.
     */
    private double cancelPer;
    private double cancelPrice;
    private String cancelcontent;
    /**
     * The getter returns the stored list itself, so a caller adding to or clearing it changes this
     * order; it is null until a setter runs.
     */
    private List<ClwzStatisticsEntity> clwzStatistics;
    private String cpz;
    private String createTime;
    private Boolean csclzt;
    private Boolean cswqc;
    private String czBegin;
    private String czEnd;
    private String czrsfz;
    private String czrsjh;
    private String czrxm;
    private String ddly;
    private String deviceSource;
    private double dfbj;
    private String dfbjbz;
    private String dsflx;
    private Boolean eva;//是否评价
    private String extFreezeParam;
    private double extraLat;
    private double extraLng;
    private String extraName;
    private long extraStoreuid;
    private String extraStoreuids;
    private String extraTime;
    /**
     * Shares list references the same way as clwzStatistics; its element type is also the one
     * OrderPriceEntity uses for its price records.
     */
    private List<FeesEntity> fees;
    private Integer fp;
    private String fpurl;
    private String fpxx;
    private String fpyy;
    private String hcBegin;
    private String hcCityCode;
    private String hcEnd;
    private String hcmddh;
    private Boolean hy;
    private double hykje;
    /**
     * Primitive, so an order that was never given an id reports 0, not null.
     */
    private long id;
    private String jjlxr;
    private String jjlxrdh;
    /**
     * Boxed; arithmetic on getLeaseMin() without a null check throws NullPointerException when the
     * value was never set.
     */
    private Integer leaseMin;//最小起租天数
    private String mark;
    private String mobile;
    /**
     * Kept apart from modelId and modeName; setting the entity does not update either of them, and
     * neither setter touches the entity.
     */
    private ModelEntity mode;
    private String modeName;
    private long modelId;
    /**
     * ordernum and showordernum are separate Strings; neither is derived from the other here.
     */
    private String ordernum;
    private long packageId;
    private double payPrice;
    private String payTime;
    private String payType;
    private Boolean qc;
    private String qcBegin;
    private String qcCityCode;
    private String qcEnd;
    private String qcdz;
    private double qclat;
    private double qclng;
    private String qcmddh;
    private double qfje;
    private long qyid;
    private String qyname;
    private Boolean renew;
    private long scopeId;
    private String showordernum;
    private Boolean smsc;
    private String smscdz;
    private double smsclat;
    private double smsclng;
    /**
     * Read by orderInvalid, which unboxes it, so it must be non-null before that method is called.
     */
    private Integer status;//订单状态，5 已取消
    private String successTime;
    private String thirdName;
    private String thirdOrdernum;
    private double tkje;
    private String tkshyy;
    private double totalPrice;
    private String type;
    private long uid;
    private long userCardId;
    private String username;
    /**
     * The id and the vehicle entity below are set separately and may disagree; no method checks
     * that they match.
     */
    private long vehicelId;
    private VehicleEntity vehicle;
    private Integer vehicleStatus;
    private String version;
    private double wfk;
    private Boolean wzcl;

    //使用违章押金
    private double wzyj;//违章押金
    private Boolean wzyjbj;//是否有违章押金临时补缴
    /**
     * Not read by getUnPayWzYjJe, so neither this top-up amount nor wzyjtk changes the unpaid
     * figure that method reports.
     */
    private double wzyjbjje;
    private String wzyjbz;
    private String wzyjpaytype;
    private double wzyjtk;
    private String wzyjtksj;
    /**
     * Any value other than 0 makes getUnPayWzYjJe return 0.0; a null value makes it throw
     * NullPointerException.
     */
    private Integer wzyjzt;//违章押金状态，0 表示未支付
    private Integer xzcs;

    //使用违章押金 结束


    //使用车押
    private double yj;
    private Boolean yjbj;//车押是否临时补缴
    private double yjbjje;
    private String yjbz;
    private String yjpaytype;
    private double yjtk;
    private String yjtksj;
    /**
     * Controls getUnPayYjJe: 0 returns yj, any other value returns 0.0, and null throws
     * NullPointerException.
     */
    private Integer yjzt;//车押状态，0 表示未支付

    //车押结束
    private String zfbz;//支付备注

    /**
     * The only primitive boolean flag, so it reads false until set, and its getter is named
     * isQuanbaoBuy rather than get…, following the JavaBeans naming for primitive boolean
     * properties.
     */
    private boolean quanbaoBuy;//是否为全保订单

    /**
     * Reports the amount still owed on the deposit guarded by wzyjzt: the whole wzyj when the
     * status is 0, else 0.0. For example, wzyj = 500.0 with wzyjzt = 0 gives 500.0, and the same
     * amount with wzyjzt = 1 gives 0.0. No partial payment is netted, so the result is
     * all-or-nothing.
     */
    public double getUnPayWzYjJe() {
        // Comparing an Integer with an int literal unboxes, so the test is numeric rather than by
        // reference, and a null wzyjzt throws NullPointerException here.
        if (wzyjzt == 0) {
            return wzyj;
        }
        // The int 0 widens to 0.0 for the double return type.
        return 0;
    }

    /**
     * Same rule as getUnPayWzYjJe for the deposit guarded by yjzt: yj = 3000.0 with yjzt = 0
     * returns 3000.0, yjzt = 2 returns 0.0, and a null yjzt throws NullPointerException.
     */
    public double getUnPayYjJe() {
        if (yjzt == 0) {
            return yj;
        }
        return 0;
    }

    /**
     * True only when status equals 5; 4 or 6 gives false. The comparison unboxes status, so
     * calling this on an order whose status was never set throws instead of returning false.
     */
    public boolean orderInvalid() {
        return status == 5;
    }

    public Integer getAdvanceStatus() {
        return advanceStatus;
    }

    public void setAdvanceStatus(Integer advanceStatus) {
        this.advanceStatus = advanceStatus;
    }

    public double getBackLat() {
        return backLat;
    }

    public void setBackLat(double backLat) {
        this.backLat = backLat;
    }

    public double getBackLng() {
        return backLng;
    }

    public void setBackLng(double backLng) {
        this.backLng = backLng;
    }

    public String getBackName() {
        return backName;
    }

    public void setBackName(String backName) {
        this.backName = backName;
    }

    public long getBackStoreuid() {
        return backStoreuid;
    }

    public void setBackStoreuid(long backStoreuid) {
        this.backStoreuid = backStoreuid;
    }

    public String getBackStoreuids() {
        return backStoreuids;
    }

    public void setBackStoreuids(String backStoreuids) {
        this.backStoreuids = backStoreuids;
    }

    public String getBackTime() {
        return backTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    public long getBackscopeid() {
        return backscopeid;
    }

    public void setBackscopeid(long backscopeid) {
        this.backscopeid = backscopeid;
    }

    public Boolean getBargain() {
        return bargain;
    }

    public void setBargain(Boolean bargain) {
        this.bargain = bargain;
    }

    public String getBzids() {
        return bzids;
    }

    public void setBzids(String bzids) {
        this.bzids = bzids;
    }

    public double getCancelPer() {
        return cancelPer;
    }

    public void setCancelPer(double cancelPer) {
        this.cancelPer = cancelPer;
    }

    public double getCancelPrice() {
        return cancelPrice;
    }

    public void setCancelPrice(double cancelPrice) {
        this.cancelPrice = cancelPrice;
    }

    public String getCancelcontent() {
        return cancelcontent;
    }

    public void setCancelcontent(String cancelcontent) {
        this.cancelcontent = cancelcontent;
    }

    public List<ClwzStatisticsEntity> getClwzStatistics() {
        return clwzStatistics;
    }

    public void setClwzStatistics(List<ClwzStatisticsEntity> clwzStatistics) {
        this.clwzStatistics = clwzStatistics;
    }

    public String getCpz() {
        return cpz;
    }

    public void setCpz(String cpz) {
        this.cpz = cpz;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Boolean getCsclzt() {
        return csclzt;
    }

    public void setCsclzt(Boolean csclzt) {
        this.csclzt = csclzt;
    }

    public Boolean getCswqc() {
        return cswqc;
    }

    public void setCswqc(Boolean cswqc) {
        this.cswqc = cswqc;
    }

    public String getCzBegin() {
        return czBegin;
    }

    public void setCzBegin(String czBegin) {
        this.czBegin = czBegin;
    }

    public String getCzEnd() {
        return czEnd;
    }

    public void setCzEnd(String czEnd) {
        this.czEnd = czEnd;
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

    public String getDeviceSource() {
        return deviceSource;
    }

    public void setDeviceSource(String deviceSource) {
        this.deviceSource = deviceSource;
    }

    public double getDfbj() {
        return dfbj;
    }

    public void setDfbj(double dfbj) {
        this.dfbj = dfbj;
    }

    public String getDfbjbz() {
        return dfbjbz;
    }

    public void setDfbjbz(String dfbjbz) {
        this.dfbjbz = dfbjbz;
    }

    public String getDsflx() {
        return dsflx;
    }

    public void setDsflx(String dsflx) {
        this.dsflx = dsflx;
    }

    public Boolean getEva() {
        return eva;
    }

    public void setEva(Boolean eva) {
        this.eva = eva;
    }

    public String getExtFreezeParam() {
        return extFreezeParam;
    }

    public void setExtFreezeParam(String extFreezeParam) {
        this.extFreezeParam = extFreezeParam;
    }

    public double getExtraLat() {
        return extraLat;
    }

    public void setExtraLat(double extraLat) {
        this.extraLat = extraLat;
    }

    public double getExtraLng() {
        return extraLng;
    }

    public void setExtraLng(double extraLng) {
        this.extraLng = extraLng;
    }

    public String getExtraName() {
        return extraName;
    }

    public void setExtraName(String extraName) {
        this.extraName = extraName;
    }

    public long getExtraStoreuid() {
        return extraStoreuid;
    }

    public void setExtraStoreuid(long extraStoreuid) {
        this.extraStoreuid = extraStoreuid;
    }

    public String getExtraStoreuids() {
        return extraStoreuids;
    }

    public void setExtraStoreuids(String extraStoreuids) {
        this.extraStoreuids = extraStoreuids;
    }

    public String getExtraTime() {
        return extraTime;
    }

    public void setExtraTime(String extraTime) {
        this.extraTime = extraTime;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<FeesEntity> getFees() {
        return fees;
    }

    public void setFees(List<FeesEntity> fees) {
        this.fees = fees;
    }

    public Integer getFp() {
        return fp;
    }

    public void setFp(Integer fp) {
        this.fp = fp;
    }

    public String getFpurl() {
        return fpurl;
    }

    public void setFpurl(String fpurl) {
        this.fpurl = fpurl;
    }

    public String getFpxx() {
        return fpxx;
    }

    public void setFpxx(String fpxx) {
        this.fpxx = fpxx;
    }

    public String getFpyy() {
        return fpyy;
    }

    public void setFpyy(String fpyy) {
        this.fpyy = fpyy;
    }

    public String getHcBegin() {
        return hcBegin;
    }

    public void setHcBegin(String hcBegin) {
        this.hcBegin = hcBegin;
    }

    public String getHcCityCode() {
        return hcCityCode;
    }

    public void setHcCityCode(String hcCityCode) {
        this.hcCityCode = hcCityCode;
    }

    public String getHcEnd() {
        return hcEnd;
    }

    public void setHcEnd(String hcEnd) {
        this.hcEnd = hcEnd;
    }

    public String getHcmddh() {
        return hcmddh;
    }

    public void setHcmddh(String hcmddh) {
        this.hcmddh = hcmddh;
    }

    public Boolean getHy() {
        return hy;
    }

    public void setHy(Boolean hy) {
        this.hy = hy;
    }

    public double getHykje() {
        return hykje;
    }

    public void setHykje(double hykje) {
        this.hykje = hykje;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public Integer getLeaseMin() {
        return leaseMin;
    }

    public void setLeaseMin(Integer leaseMin) {
        this.leaseMin = leaseMin;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public ModelEntity getMode() {
        return mode;
    }

    public void setMode(ModelEntity mode) {
        this.mode = mode;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public long getModelId() {
        return modelId;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public long getPackageId() {
        return packageId;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Boolean getQc() {
        return qc;
    }

    public void setQc(Boolean qc) {
        this.qc = qc;
    }

    public String getQcBegin() {
        return qcBegin;
    }

    public void setQcBegin(String qcBegin) {
        this.qcBegin = qcBegin;
    }

    public String getQcCityCode() {
        return qcCityCode;
    }

    public void setQcCityCode(String qcCityCode) {
        this.qcCityCode = qcCityCode;
    }

    public String getQcEnd() {
        return qcEnd;
    }

    public void setQcEnd(String qcEnd) {
        this.qcEnd = qcEnd;
    }

    public String getQcdz() {
        return qcdz;
    }

    public void setQcdz(String qcdz) {
        this.qcdz = qcdz;
    }

    public double getQclat() {
        return qclat;
    }

    public void setQclat(double qclat) {
        this.qclat = qclat;
    }

    public double getQclng() {
        return qclng;
    }

    public void setQclng(double qclng) {
        this.qclng = qclng;
    }

    public String getQcmddh() {
        return qcmddh;
    }

    public void setQcmddh(String qcmddh) {
        this.qcmddh = qcmddh;
    }

    public double getQfje() {
        return qfje;
    }

    public void setQfje(double qfje) {
        this.qfje = qfje;
    }

    public long getQyid() {
        return qyid;
    }

    public void setQyid(long qyid) {
        this.qyid = qyid;
    }

    public String getQyname() {
        return qyname;
    }

    public void setQyname(String qyname) {
        this.qyname = qyname;
    }

    public Boolean getRenew() {
        return renew;
    }

    public void setRenew(Boolean renew) {
        this.renew = renew;
    }

    public long getScopeId() {
        return scopeId;
    }

    public void setScopeId(long scopeId) {
        this.scopeId = scopeId;
    }

    public String getShowordernum() {
        return showordernum;
    }

    public void setShowordernum(String showordernum) {
        this.showordernum = showordernum;
    }

    public Boolean getSmsc() {
        return smsc;
    }

    public void setSmsc(Boolean smsc) {
        this.smsc = smsc;
    }

    public String getSmscdz() {
        return smscdz;
    }

    public void setSmscdz(String smscdz) {
        this.smscdz = smscdz;
    }

    public double getSmsclat() {
        return smsclat;
    }

    public void setSmsclat(double smsclat) {
        this.smsclat = smsclat;
    }

    public double getSmsclng() {
        return smsclng;
    }

    public void setSmsclng(double smsclng) {
        this.smsclng = smsclng;
    }

    /**
     * Returns the boxed value, which may be null; compare it with equals or check for null before
     * unboxing.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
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

    public double getTkje() {
        return tkje;
    }

    public void setTkje(double tkje) {
        this.tkje = tkje;
    }

    public String getTkshyy() {
        return tkshyy;
    }

    public void setTkshyy(String tkshyy) {
        this.tkshyy = tkshyy;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUserCardId() {
        return userCardId;
    }

    public void setUserCardId(long userCardId) {
        this.userCardId = userCardId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The accessor names follow the field's spelling, so the bean property is vehicelId.
     */
    public long getVehicelId() {
        return vehicelId;
    }

    public void setVehicelId(long vehicelId) {
        this.vehicelId = vehicelId;
    }

    public VehicleEntity getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleEntity vehicle) {
        this.vehicle = vehicle;
    }

    public Integer getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(Integer vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public double getWfk() {
        return wfk;
    }

    public void setWfk(double wfk) {
        this.wfk = wfk;
    }

    public Boolean getWzcl() {
        return wzcl;
    }

    public void setWzcl(Boolean wzcl) {
        this.wzcl = wzcl;
    }

    public double getWzyj() {
        return wzyj;
    }

    /**
     * No range check: a negative amount set here passes straight through getUnPayWzYjJe while
     * wzyjzt is 0.
     */
    public void setWzyj(double wzyj) {
        this.wzyj = wzyj;
    }

    public Boolean getWzyjbj() {
        return wzyjbj;
    }

    public void setWzyjbj(Boolean wzyjbj) {
        this.wzyjbj = wzyjbj;
    }

    public double getWzyjbjje() {
        return wzyjbjje;
    }

    public void setWzyjbjje(double wzyjbjje) {
        this.wzyjbjje = wzyjbjje;
    }

    public String getWzyjbz() {
        return wzyjbz;
    }

    public void setWzyjbz(String wzyjbz) {
        this.wzyjbz = wzyjbz;
    }

    public String getWzyjpaytype() {
        return wzyjpaytype;
    }

    public void setWzyjpaytype(String wzyjpaytype) {
        this.wzyjpaytype = wzyjpaytype;
    }

    public double getWzyjtk() {
        return wzyjtk;
    }

    public void setWzyjtk(double wzyjtk) {
        this.wzyjtk = wzyjtk;
    }

    public String getWzyjtksj() {
        return wzyjtksj;
    }

    public void setWzyjtksj(String wzyjtksj) {
        this.wzyjtksj = wzyjtksj;
    }

    /**
     * Callers that unbox this value themselves face the same null case as getUnPayWzYjJe.
     */
    public Integer getWzyjzt() {
        return wzyjzt;
    }

    public void setWzyjzt(Integer wzyjzt) {
        this.wzyjzt = wzyjzt;
    }

    public Integer getXzcs() {
        return xzcs;
    }

    public void setXzcs(Integer xzcs) {
        this.xzcs = xzcs;
    }

    public double getYj() {
        return yj;
    }

    public void setYj(double yj) {
        this.yj = yj;
    }

    public Boolean getYjbj() {
        return yjbj;
    }

    public void setYjbj(Boolean yjbj) {
        this.yjbj = yjbj;
    }

    public double getYjbjje() {
        return yjbjje;
    }

    public void setYjbjje(double yjbjje) {
        this.yjbjje = yjbjje;
    }

    public String getYjbz() {
        return yjbz;
    }

    public void setYjbz(String yjbz) {
        this.yjbz = yjbz;
    }

    public String getYjpaytype() {
        return yjpaytype;
    }

    public void setYjpaytype(String yjpaytype) {
        this.yjpaytype = yjpaytype;
    }

    public double getYjtk() {
        return yjtk;
    }

    public void setYjtk(double yjtk) {
        this.yjtk = yjtk;
    }

    public String getYjtksj() {
        return yjtksj;
    }

    public void setYjtksj(String yjtksj) {
        this.yjtksj = yjtksj;
    }

    /**
     * Same null case as getWzyjzt; getUnPayYjJe unboxes this field directly.
     */
    public Integer getYjzt() {
        return yjzt;
    }

    public void setYjzt(Integer yjzt) {
        this.yjzt = yjzt;
    }

    public String getZfbz() {
        return zfbz;
    }

    public void setZfbz(String zfbz) {
        this.zfbz = zfbz;
    }

    public boolean isQuanbaoBuy() {
        return quanbaoBuy;
    }

    /**
     * Setting true or false is the only choice here; unlike the Boolean fields, this flag cannot
     * be reset to "unset".
     */
    public void setQuanbaoBuy(boolean quanbaoBuy) {
        this.quanbaoBuy = quanbaoBuy;
    }
}
