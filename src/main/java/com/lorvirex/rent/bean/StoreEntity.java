/*
 * Store record whose instances sort by distance. compareTo orders two stores by the distance field
 * alone, so sorting a list puts nearer stores first. The other fields are plain values with
 * getters and setters, and two nested objects hold the bound merchant and a StoreScopeEntity.
 * Nothing here computes distance, so it has to be set through setDistance before sorting for the
 * order to mean anything; left unset, every store compares equal at 0.
 */
package com.lorvirex.rent.bean;

public class StoreEntity implements Comparable<StoreEntity> {
    /**
     * Primitive fields default to 0 and booleans to false. An unset id, coordinate or count
     * therefore cannot be told apart from a real zero.
     */
    private long id;
    private String name;
    private String fzr;
    private String fzrdh;
    private String mddh;
    private String yykssj;
    private String yyjssj;
    private String smAddress;

    private String cityCode;
    private String cityName;
    private String qcode;
    private String address;

    /**
     * lat and lng are plain doubles with no range checks; an unset pair reads as 0.0, 0.0.
     */
    private double lat;
    private double lng;
    private String videoUrl;
    private String videoImgurl;
    private String imgurl;
    private String sjimgurl;
    /**
     * The only field compareTo reads. It holds whatever setDistance last stored, and this class
     * fixes no unit for it.
     */
    private float distance;
    private int vehicleCount;
    private String zk;
    private String zz;
    private String zx;
    private String createtime;
    private String mchid;
    private String jzsj;
    /**
     * Read through isSfxs, the boolean-getter form, rather than a get-prefixed method.
     */
    private boolean sfxs;
    /**
     * realStoreid, storeid, id and partnerStoreId are stored independently. Nothing here keeps
     * them consistent with one another, and each reads 0 until set.
     */
    private long realStoreid;
    private long storeid;

    /**
     * A raw int with no named values defined in this class; unset, it reads 0.
     */
    private int type;
    private String clxsfw;


    private long partnerStoreId;
    /**
     * Initialised to false, which is also the language default. Setting it does not change smLat,
     * smLng or smAddress; each of those is set on its own.
     */
    private boolean sm = false;
    private double smLat;
    private double smLng;
    /**
     * Kept as a single String; this class does no parsing or validation of its contents.
     */
    private String scopeCoordinate;


    private boolean virtual;//false:非虚拟门店；true:虚拟门店
    private StoreMchEntity storeMch;//门店绑定的商户

    /**
     * Null until setStoreScopeEntity runs; its getter never creates one on demand.
     */
    private StoreScopeEntity storeScopeEntity;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getFzrdh() {
        return fzrdh;
    }

    public void setFzrdh(String fzrdh) {
        this.fzrdh = fzrdh;
    }

    public String getMddh() {
        return mddh;
    }

    public void setMddh(String mddh) {
        this.mddh = mddh;
    }

    public String getYykssj() {
        return yykssj;
    }

    public void setYykssj(String yykssj) {
        this.yykssj = yykssj;
    }

    public String getYyjssj() {
        return yyjssj;
    }

    public void setYyjssj(String yyjssj) {
        this.yyjssj = yyjssj;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getQcode() {
        return qcode;
    }

    public void setQcode(String qcode) {
        this.qcode = qcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImgurl() {
        return videoImgurl;
    }

    public void setVideoImgurl(String videoImgurl) {
        this.videoImgurl = videoImgurl;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getSjimgurl() {
        return sjimgurl;
    }

    public void setSjimgurl(String sjimgurl) {
        this.sjimgurl = sjimgurl;
    }

    /**
     * compareTo calls this on both stores, so changing a store's distance after sorting does not
     * reorder a list that is already sorted.
     */
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getVehicleCount() {
        return vehicleCount;
    }

    public void setVehicleCount(int vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    public String getZk() {
        return zk;
    }

    public void setZk(String zk) {
        this.zk = zk;
    }

    public String getZz() {
        return zz;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }

    public String getZx() {
        return zx;
    }

    public void setZx(String zx) {
        this.zx = zx;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public boolean isSfxs() {
        return sfxs;
    }

    public void setSfxs(boolean sfxs) {
        this.sfxs = sfxs;
    }

    public String getJzsj() {
        return jzsj;
    }

    public void setJzsj(String jzsj) {
        this.jzsj = jzsj;
    }

    public String getMchid() {
        return mchid;
    }

    public void setMchid(String mchid) {
        this.mchid = mchid;
    }

    public StoreMchEntity getStoreMch() {
        return storeMch;
    }

    public void setStoreMch(StoreMchEntity storeMch) {
        this.storeMch = storeMch;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public long getRealStoreid() {
        return realStoreid;
    }

    public void setRealStoreid(long realStoreid) {
        this.realStoreid = realStoreid;
    }

    public long getStoreid() {
        return storeid;
    }

    public void setStoreid(long storeid) {
        this.storeid = storeid;
    }

    public long getPartnerStoreId() {
        return partnerStoreId;
    }

    public void setPartnerStoreId(long partnerStoreId) {
        this.partnerStoreId = partnerStoreId;
    }

    public String getSmAddress() {
        return smAddress;
    }

    public void setSmAddress(String smAddress) {
        this.smAddress = smAddress;
    }

    public boolean isSm() {
        return sm;
    }

    public void setSm(boolean sm) {
        this.sm = sm;
    }

    public double getSmLat() {
        return smLat;
    }

    public void setSmLat(double smLat) {
        this.smLat = smLat;
    }

    public double getSmLng() {
        return smLng;
    }

    public void setSmLng(double smLng) {
        this.smLng = smLng;
    }

    public String getScopeCoordinate() {
        return scopeCoordinate;
    }

    public void setScopeCoordinate(String scopeCoordinate) {
        this.scopeCoordinate = scopeCoordinate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getClxsfw() {
        return clxsfw;
    }

    public void setClxsfw(String clxsfw) {
        this.clxsfw = clxsfw;
    }

    public StoreScopeEntity getStoreScopeEntity() {
        return storeScopeEntity;
    }

    public void setStoreScopeEntity(StoreScopeEntity storeScopeEntity) {
        this.storeScopeEntity = storeScopeEntity;
    }

    /**
     * Static nested holder for merchant details. It has no reference back to the enclosing store,
     * so it can be built and set independently of it.
     */
    public static class StoreMchEntity {

        private String content;
        private String createtime;
        /**
         * A primitive long, so an unset merchant id reads 0 rather than null.
         */
        private long id;
        private String modifytime;
        private String name;
        /**
         * Boxed so an absent flag is null. Code that writes if (getUsed()) throws
         * NullPointerException when the value is null.
         */
        private Boolean used;
        private String weixinMchid;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getModifytime() {
            return modifytime;
        }

        public void setModifytime(String modifytime) {
            this.modifytime = modifytime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getUsed() {
            return used;
        }

        public void setUsed(Boolean used) {
            this.used = used;
        }

        public String getWeixinMchid() {
            return weixinMchid;
        }

        public void setWeixinMchid(String weixinMchid) {
            this.weixinMchid = weixinMchid;
        }
    }

    /**
     * Returns 1, 0 or -1 by distance only. For example, 2.5 against 1.0 gives 1, so
     * Collections.sort places the 1.0 store first. Stores with equal distance compare as 0 even
     * when their ids differ, which makes this order inconsistent with equals: a TreeSet would keep
     * only one of them.
     */
    @Override
    public int compareTo(StoreEntity store) {
        // Compares the float values directly. Passing a null store throws NullPointerException at
        // store.getDistance().
        if (getDistance() > store.getDistance())
            return 1;
        else if (getDistance() == store.getDistance())
            return 0;
        else
            return -1;
    }
}
