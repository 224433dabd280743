/*
 * Carries one user's profile values as plain fields with getters and setters, and flattens them
 * into an Android Parcel so an instance can be put in an Intent or Bundle. writeToParcel emits
 * every field in a fixed sequence that differs from declaration order. Both the Parcel constructor
 * (reached through CREATOR) and readFromParcel consume that same sequence, so the three must
 * change together. The Parcel constructor builds a new instance, while readFromParcel overwrites
 * an existing one in place. The only boxed field, used, goes through writeValue and readValue so
 * that a null survives the round trip.
 */
package com.lorvirex.rent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No equals or hashCode is declared, so two instances holding identical field values are unequal
 * under equals, which falls back to identity.
 */
public class UserInfoBean implements Parcelable {

    /**
     * registerTime is declared first but parceled after qyname; readers must follow the parcel
     * order, not this declaration order.
     */
    private String registerTime;
    /**
     * Boxed Boolean with three states: null (unset, or parceled as null), true and false. Unboxing
     * a null into a boolean throws NullPointerException.
     */
    private Boolean used;
    private String address;
    private String alipayAccount;
    private String alipayName;
    private String appopenid;
    private String auditcontent;
    private String audittime;
    private int audituser;
    /**
     * int arithmetic on balance wraps past Integer.MAX_VALUE (2147483647); for example, adding 1
     * to it yields -2147483648.
     */
    private int balance;
    private String birthday;
    private int channelid;
    private String cityCode;
    private String cityName;
    private int gender;
    /**
     * Primitive long, so a bean built with the no-arg constructor reports 0 here and an unset id
     * cannot be told apart from an id of 0.
     */
    private long id;
    private String idcard;
    private String imId;
    private String imgurl;
    private double integrate;
    private String inviterCode;
    private long inviterId;
    private String jszf;
    private String jszz;
    private String lastLoginTime;
    private String loginsource;
    private String loginversion;
    private String mobile;
    private String name;
    private String nickname;
    private String openid;
    private String password;
    private String payPassword;
    private long qyid;
    private String qyname;
    private String regsource;
    private String regver;
    private String role;
    private String sfzgh;
    private String sfzrx;
    private String shname;
    private long shrid;
    private int status;
    private long tjrid;
    private String tjrname;
    private String unionid;
    private int wzs;
    private int xds;
    private String zcCxBegin;
    private String zcCxEnd;
    private String eamil;//邮箱
    private double discount;//折扣
    private String cardtype;

    /**
     * Each getter returns the field as stored, so the String getters return null for any field
     * never set or parceled as null.
     */
    public String getAddress() {
        return address;
    }


    /**
     * Each setter stores the value exactly as given with no checks, so a null or empty string is
     * kept and later parceled unchanged.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public String getAppopenid() {
        return appopenid;
    }

    public void setAppopenid(String appopenid) {
        this.appopenid = appopenid;
    }

    public String getAuditcontent() {
        return auditcontent;
    }

    public void setAuditcontent(String auditcontent) {
        this.auditcontent = auditcontent;
    }

    public String getAudittime() {
        return audittime;
    }

    public void setAudittime(String audittime) {
        this.audittime = audittime;
    }

    public int getAudituser() {
        return audituser;
    }

    public void setAudituser(int audituser) {
        this.audituser = audituser;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getChannelid() {
        return channelid;
    }

    public void setChannelid(int channelid) {
        this.channelid = channelid;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public double getIntegrate() {
        return integrate;
    }

    public void setIntegrate(double integrate) {
        this.integrate = integrate;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public long getInviterId() {
        return inviterId;
    }

    public void setInviterId(long inviterId) {
        this.inviterId = inviterId;
    }

    public String getJszf() {
        return jszf;
    }

    public void setJszf(String jszf) {
        this.jszf = jszf;
    }

    public String getJszz() {
        return jszz;
    }

    public void setJszz(String jszz) {
        this.jszz = jszz;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLoginsource() {
        return loginsource;
    }

    public void setLoginsource(String loginsource) {
        this.loginsource = loginsource;
    }

    public String getLoginversion() {
        return loginversion;
    }

    public void setLoginversion(String loginversion) {
        this.loginversion = loginversion;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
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

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getRegsource() {
        return regsource;
    }

    public void setRegsource(String regsource) {
        this.regsource = regsource;
    }

    public String getRegver() {
        return regver;
    }

    public void setRegver(String regver) {
        this.regver = regver;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSfzgh() {
        return sfzgh;
    }

    public void setSfzgh(String sfzgh) {
        this.sfzgh = sfzgh;
    }

    public String getSfzrx() {
        return sfzrx;
    }

    public void setSfzrx(String sfzrx) {
        this.sfzrx = sfzrx;
    }

    public String getShname() {
        return shname;
    }

    public void setShname(String shname) {
        this.shname = shname;
    }

    public long getShrid() {
        return shrid;
    }

    public void setShrid(long shrid) {
        this.shrid = shrid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTjrid() {
        return tjrid;
    }

    public void setTjrid(long tjrid) {
        this.tjrid = tjrid;
    }

    public String getTjrname() {
        return tjrname;
    }

    public void setTjrname(String tjrname) {
        this.tjrname = tjrname;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getWzs() {
        return wzs;
    }

    public void setWzs(int wzs) {
        this.wzs = wzs;
    }

    public int getXds() {
        return xds;
    }

    public void setXds(int xds) {
        this.xds = xds;
    }

    public String getZcCxBegin() {
        return zcCxBegin;
    }

    public void setZcCxBegin(String zcCxBegin) {
        this.zcCxBegin = zcCxBegin;
    }

    public String getZcCxEnd() {
        return zcCxEnd;
    }

    public void setZcCxEnd(String zcCxEnd) {
        this.zcCxEnd = zcCxEnd;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getEamil() {
        return eamil;
    }

    public void setEamil(String eamil) {
        this.eamil = eamil;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * null is accepted and kept, and writeToParcel then carries it through as null.
     */
    public void setUsed(Boolean used) {
        this.used = used;
    }

    /**
     * May return null; `if (bean.getUsed())` throws NullPointerException when unset, while
     * Boolean.TRUE.equals(bean.getUsed()) treats null as false.
     */
    public Boolean getUsed() {
        return used;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the flattened values is a file descriptor, so the
        // CONTENTS_FILE_DESCRIPTOR bit is not set.
        return 0;
    }

    // The field order here must match readFromParcel and the Parcel constructor.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted, so the output is identical whether or not
        // PARCELABLE_WRITE_RETURN_VALUE is passed. writeString marks a null with a length
        // sentinel, so a null String field reads back as null rather than as an empty string.
        dest.writeString(this.address);
        dest.writeString(this.alipayAccount);
        dest.writeString(this.alipayName);
        dest.writeString(this.appopenid);
        dest.writeString(this.auditcontent);
        dest.writeString(this.audittime);
        // Each primitive takes a fixed-size slot, and a matching readInt at the same position
        // keeps the stream aligned. Reading this slot with readString instead would misread every
        // later field.
        dest.writeInt(this.audituser);
        dest.writeInt(this.balance);
        dest.writeString(this.birthday);
        dest.writeInt(this.channelid);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeInt(this.gender);
        dest.writeLong(this.id);
        dest.writeString(this.idcard);
        dest.writeString(this.imId);
        dest.writeString(this.imgurl);
        // writeDouble stores the full 64-bit value, so integrate returns exactly as written,
        // including NaN or infinities.
        dest.writeDouble(this.integrate);
        dest.writeString(this.inviterCode);
        dest.writeLong(this.inviterId);
        dest.writeString(this.jszf);
        dest.writeString(this.jszz);
        dest.writeString(this.lastLoginTime);
        dest.writeString(this.loginsource);
        dest.writeString(this.loginversion);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.openid);
        dest.writeString(this.password);
        dest.writeString(this.payPassword);
        dest.writeLong(this.qyid);
        dest.writeString(this.qyname);
        // registerTime is written here, after qyname, and both readers take it at this same
        // position.
        dest.writeString(this.registerTime);
        dest.writeString(this.regsource);
        dest.writeString(this.regver);
        dest.writeString(this.role);
        dest.writeString(this.sfzgh);
        dest.writeString(this.sfzrx);
        dest.writeString(this.shname);
        dest.writeLong(this.shrid);
        dest.writeInt(this.status);
        dest.writeLong(this.tjrid);
        dest.writeString(this.tjrname);
        dest.writeString(this.unionid);
        // writeValue writes a type tag before the value, which lets null be told apart from true
        // and false. A plain writeInt could not carry the null state.
        dest.writeValue(this.used);
        dest.writeInt(this.wzs);
        dest.writeInt(this.xds);
        dest.writeString(this.zcCxBegin);
        dest.writeString(this.zcCxEnd);
        dest.writeString(this.eamil);
        // discount sits between eamil and cardtype; moving it means moving the matching readDouble
        // in both readers.
        dest.writeDouble(this.discount);
        dest.writeString(this.cardtype);
    }

    /**
     * Overwrites every field of this existing instance, reading 53 values starting at the parcel's
     * current position. The caller must rewind to where writeToParcel began. For example: Parcel p
     * = Parcel.obtain(); a.writeToParcel(p, 0); p.setDataPosition(0); b.readFromParcel(p); after
     * which b holds a's values.
     */
    public void readFromParcel(Parcel source) {
        this.address = source.readString();
        this.alipayAccount = source.readString();
        this.alipayName = source.readString();
        this.appopenid = source.readString();
        this.auditcontent = source.readString();
        this.audittime = source.readString();
        this.audituser = source.readInt();
        this.balance = source.readInt();
        this.birthday = source.readString();
        this.channelid = source.readInt();
        this.cityCode = source.readString();
        this.cityName = source.readString();
        this.gender = source.readInt();
        this.id = source.readLong();
        this.idcard = source.readString();
        this.imId = source.readString();
        this.imgurl = source.readString();
        this.integrate = source.readDouble();
        this.inviterCode = source.readString();
        this.inviterId = source.readLong();
        this.jszf = source.readString();
        this.jszz = source.readString();
        this.lastLoginTime = source.readString();
        this.loginsource = source.readString();
        this.loginversion = source.readString();
        this.mobile = source.readString();
        this.name = source.readString();
        this.nickname = source.readString();
        this.openid = source.readString();
        this.password = source.readString();
        this.payPassword = source.readString();
        this.qyid = source.readLong();
        this.qyname = source.readString();
        this.registerTime = source.readString();
        this.regsource = source.readString();
        this.regver = source.readString();
        this.role = source.readString();
        this.sfzgh = source.readString();
        this.sfzrx = source.readString();
        this.shname = source.readString();
        this.shrid = source.readLong();
        this.status = source.readInt();
        this.tjrid = source.readLong();
        this.tjrname = source.readString();
        this.unionid = source.readString();
        // readValue reads the type tag written by writeValue and returns an Object. The cast gives
        // back a Boolean, or null when null was written; the class loader passed is Boolean's own.
        this.used = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.wzs = source.readInt();
        this.xds = source.readInt();
        this.zcCxBegin = source.readString();
        this.zcCxEnd = source.readString();
        this.eamil = source.readString();
        this.discount = source.readDouble();
        // cardtype is the last value consumed. Anything appended after it in writeToParcel stays
        // unread unless it is added here and in the constructor too.
        this.cardtype = source.readString();
    }

    /**
     * Leaves object fields null, int and long fields 0, double fields 0.0 and used null. Callers
     * fill the fields through setters or readFromParcel.
     */
    public UserInfoBean() {
    }

    /**
     * Performs the same read sequence as readFromParcel, but on a fresh object. Being protected,
     * it is reached from outside the package only through CREATOR or a subclass. Any change to the
     * field order has to be made here, in readFromParcel and in writeToParcel alike.
     */
    protected UserInfoBean(Parcel in) {
        this.address = in.readString();
        this.alipayAccount = in.readString();
        this.alipayName = in.readString();
        this.appopenid = in.readString();
        this.auditcontent = in.readString();
        this.audittime = in.readString();
        this.audituser = in.readInt();
        this.balance = in.readInt();
        this.birthday = in.readString();
        this.channelid = in.readInt();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.gender = in.readInt();
        this.id = in.readLong();
        this.idcard = in.readString();
        this.imId = in.readString();
        this.imgurl = in.readString();
        this.integrate = in.readDouble();
        this.inviterCode = in.readString();
        this.inviterId = in.readLong();
        this.jszf = in.readString();
        this.jszz = in.readString();
        this.lastLoginTime = in.readString();
        this.loginsource = in.readString();
        this.loginversion = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.openid = in.readString();
        this.password = in.readString();
        this.payPassword = in.readString();
        this.qyid = in.readLong();
        this.qyname = in.readString();
        this.registerTime = in.readString();
        this.regsource = in.readString();
        this.regver = in.readString();
        this.role = in.readString();
        this.sfzgh = in.readString();
        this.sfzrx = in.readString();
        this.shname = in.readString();
        this.shrid = in.readLong();
        this.status = in.readInt();
        this.tjrid = in.readLong();
        this.tjrname = in.readString();
        this.unionid = in.readString();
        this.used = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.wzs = in.readInt();
        this.xds = in.readInt();
        this.zcCxBegin = in.readString();
        this.zcCxEnd = in.readString();
        this.eamil = in.readString();
        this.discount = in.readDouble();
        this.cardtype = in.readString();
    }

    /**
     * Android locates a public static final field named CREATOR when unparceling this class, for
     * example through readParcelable or getParcelableExtra. Renaming or removing it breaks
     * reconstruction.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which starts reading at the parcel's current
            // position.
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null; Parcel fills the
            // slots when it reads an array of this type.
            return new UserInfoBean[size];
        }
    };
}
