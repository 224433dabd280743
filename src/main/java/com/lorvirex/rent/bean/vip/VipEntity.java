/*
 * Holds one record parsed from JSON by Gson, with each field bound to its JSON key through
 * @SerializedName. The Java field can be renamed freely, but the annotation string must match the
 * server's key exactly. Gson fills the fields directly by reflection, not through the setters, so
 * the setters matter only for code that builds or edits an entity by hand. Each element of the
 * nested rules array becomes one RulesInner object in the rules list.
 */
package com.lorvirex.rent.bean.vip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipEntity {

    @SerializedName("content")
    private String content;
    /**
     * Boxed Boolean stays null when the key is absent or JSON null, so getCz() can return null,
     * and unboxing that into a boolean throws NullPointerException.
     */
    @SerializedName("cz")
    private Boolean cz;
    /**
     * Primitive double: an absent key leaves it at 0.0, so a missing value and an explicit zero
     * can't be told apart.
     */
    @SerializedName("dkje")
    private double dkje;
    /**
     * Integer rather than int, so null means the key was missing; check it before using it in
     * arithmetic.
     */
    @SerializedName("expireDay")
    private Integer expireDay;
    @SerializedName("id")
    private long id;
    @SerializedName("imgurl")
    private String imgurl;
    @SerializedName("qyId")
    private long qyId;
    /**
     * Null when the key is missing and empty when the JSON array is empty; callers must handle
     * both before iterating.
     */
    @SerializedName("rules")
    private List<RulesInner> rules;
    @SerializedName("sellPrice")
    private double sellPrice;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("useTimes")
    private Integer useTimes;
    @SerializedName("useType")
    private String useType;
    @SerializedName("xs")
    private Boolean xs;
    @SerializedName("zdy")
    private String zdy;
    @SerializedName("zje")
    private double zje;
    @SerializedName("zscs")
    private Integer zscs;
    @SerializedName("zsje")
    private double zsje;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getCz() {
        return cz;
    }

    public void setCz(Boolean cz) {
        this.cz = cz;
    }

    public double getDkje() {
        return dkje;
    }

    public void setDkje(double dkje) {
        this.dkje = dkje;
    }

    public Integer getExpireDay() {
        return expireDay;
    }

    public void setExpireDay(Integer expireDay) {
        this.expireDay = expireDay;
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

    public long getQyId() {
        return qyId;
    }

    public void setQyId(long qyId) {
        this.qyId = qyId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this entity.
     */
    public List<RulesInner> getRules() {
        return rules;
    }

    public void setRules(List<RulesInner> rules) {
        this.rules = rules;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getUseTimes() {
        return useTimes;
    }

    public void setUseTimes(Integer useTimes) {
        this.useTimes = useTimes;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public Boolean getXs() {
        return xs;
    }

    public void setXs(Boolean xs) {
        this.xs = xs;
    }

    public String getZdy() {
        return zdy;
    }

    public void setZdy(String zdy) {
        this.zdy = zdy;
    }

    public double getZje() {
        return zje;
    }

    public void setZje(double zje) {
        this.zje = zje;
    }

    public Integer getZscs() {
        return zscs;
    }

    public void setZscs(Integer zscs) {
        this.zscs = zscs;
    }

    public double getZsje() {
        return zsje;
    }

    public void setZsje(double zsje) {
        this.zsje = zsje;
    }

    /**
     * Static so Gson can create instances without an enclosing VipEntity object.
     */
    public static class RulesInner {
        /**
         * Primitive longs default to 0 when the key is absent, so a value of 0 may mean the key
         * was missing.
         */
        @SerializedName("cardId")
        private long cardId;
        @SerializedName("id")
        private long id;
        @SerializedName("ruleId")
        private long ruleId;

        public long getCardId() {
            return cardId;
        }

        public void setCardId(long cardId) {
            this.cardId = cardId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getRuleId() {
            return ruleId;
        }

        public void setRuleId(long ruleId) {
            this.ruleId = ruleId;
        }
    }
}
