/*
 * Carries one coupon record mapped from JSON by Gson, with each field tied to its JSON key through
 * @SerializedName. Gson writes the fields directly by reflection, so the getters and setters serve
 * only code that reads or builds entities after parsing. Text fields such as createtime,
 * effectiveDate, modeids and storeids are kept as raw strings with no parsing here, so any date or
 * list handling happens in the callers. Boxed fields (Integer, Boolean) can be null when their key
 * is missing, while primitive fields fall back to 0, 0.0 or false.
 */
package com.lorvirex.rent.bean.yhq;

import com.google.gson.annotations.SerializedName;

public class CouponEntity {

    /**
     * Kept as unparsed text, so comparing or sorting on it is plain string comparison unless the
     * caller parses it first.
     */
    @SerializedName("createtime")
    private String createtime;
    /**
     * Integer, so a missing days key yields null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    @SerializedName("days")
    private Integer days;
    @SerializedName("effectiveDate")
    private String effectiveDate;
    @SerializedName("effectiveType")
    private Integer effectiveType;
    /**
     * The count fields are primitive long, so a missing key reads as 0 rather than null.
     */
    @SerializedName("expireCount")
    private long expireCount;
    @SerializedName("getCount")
    private long getCount;
    @SerializedName("id")
    private long id;
    @SerializedName("imgurl")
    private String imgurl;
    /**
     * Primitive int, unlike days and tenancy, so this one reports a missing key as 0 instead of
     * null.
     */
    @SerializedName("limitations")
    private int limitations;
    @SerializedName("mark")
    private String mark;
    @SerializedName("minimumLease")
    private double minimumLease;
    /**
     * A single string rather than a list; any splitting into individual ids is left to the caller.
     */
    @SerializedName("modeids")
    private String modeids;
    @SerializedName("modenames")
    private String modenames;
    @SerializedName("monetary")
    private double monetary;
    @SerializedName("price")
    private double price;
    /**
     * Boolean wrapper: null means the key was absent, which is distinct from false;
     * Boolean.TRUE.equals(getReleasing()) tests it without risking an unboxing exception.
     */
    @SerializedName("releasing")
    private Boolean releasing;
    /**
     * Plain text here, unlike the list of rule objects in VipEntity; if the JSON puts an array or
     * object under this key, Gson throws a JsonSyntaxException during parsing.
     */
    @SerializedName("rules")
    private String rules;
    @SerializedName("single")
    private long single;
    @SerializedName("storeids")
    private String storeids;
    @SerializedName("storenames")
    private String storenames;
    @SerializedName("tenancy")
    private Integer tenancy;
    @SerializedName("title")
    private String title;
    @SerializedName("total")
    private long total;
    @SerializedName("type")
    private String type;
    @SerializedName("unusedCount")
    private long unusedCount;
    @SerializedName("useGetCount")
    private long useGetCount;
    @SerializedName("usedCount")
    private long usedCount;
    /**
     * Primitive int, so an absent key reads as 0 days.
     */
    @SerializedName("deductibleDays")
    private int deductibleDays;
    /**
     * Primitive boolean: an absent key reads as false, so a missing flag behaves the same as an
     * explicit false.
     */
    @SerializedName("deductibleSplit")
    private boolean deductibleSplit;
    /**
     * Stored independently of deductibleDays; neither setter checks or adjusts the other, so any
     * relation between the two values comes from the JSON source or the caller.
     */
    @SerializedName("remainingDeductibleDays")
    private int remainingDeductibleDays;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Integer getEffectiveType() {
        return effectiveType;
    }

    public void setEffectiveType(Integer effectiveType) {
        this.effectiveType = effectiveType;
    }

    public long getExpireCount() {
        return expireCount;
    }

    public void setExpireCount(long expireCount) {
        this.expireCount = expireCount;
    }

    public long getGetCount() {
        return getCount;
    }

    public void setGetCount(long getCount) {
        this.getCount = getCount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getModeids() {
        return modeids;
    }

    public void setModeids(String modeids) {
        this.modeids = modeids;
    }

    public String getModenames() {
        return modenames;
    }

    public void setModenames(String modenames) {
        this.modenames = modenames;
    }

    public double getMonetary() {
        return monetary;
    }

    public void setMonetary(double monetary) {
        this.monetary = monetary;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Boolean getReleasing() {
        return releasing;
    }

    public void setReleasing(Boolean releasing) {
        this.releasing = releasing;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public long getSingle() {
        return single;
    }

    public void setSingle(long single) {
        this.single = single;
    }

    public String getStoreids() {
        return storeids;
    }

    public void setStoreids(String storeids) {
        this.storeids = storeids;
    }

    public String getStorenames() {
        return storenames;
    }

    public void setStorenames(String storenames) {
        this.storenames = storenames;
    }

    public Integer getTenancy() {
        return tenancy;
    }

    public void setTenancy(Integer tenancy) {
        this.tenancy = tenancy;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getUnusedCount() {
        return unusedCount;
    }

    public void setUnusedCount(long unusedCount) {
        this.unusedCount = unusedCount;
    }

    public long getUseGetCount() {
        return useGetCount;
    }

    public void setUseGetCount(long useGetCount) {
        this.useGetCount = useGetCount;
    }

    public long getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(long usedCount) {
        this.usedCount = usedCount;
    }

    public int getLimitations() {
        return limitations;
    }

    public void setLimitations(int limitations) {
        this.limitations = limitations;
    }

    public double getMinimumLease() {
        return minimumLease;
    }

    public void setMinimumLease(double minimumLease) {
        this.minimumLease = minimumLease;
    }

    public int getDeductibleDays() {
        return deductibleDays;
    }

    public void setDeductibleDays(int deductibleDays) {
        this.deductibleDays = deductibleDays;
    }

    public boolean isDeductibleSplit() {
        return deductibleSplit;
    }

    public void setDeductibleSplit(boolean deductibleSplit) {
        this.deductibleSplit = deductibleSplit;
    }

    public int getRemainingDeductibleDays() {
        return remainingDeductibleDays;
    }

    /**
     * Accepts any int, including negatives or values above deductibleDays, and stores it as given.
     */
    public void setRemainingDeductibleDays(int remainingDeductibleDays) {
        this.remainingDeductibleDays = remainingDeductibleDays;
    }
}
