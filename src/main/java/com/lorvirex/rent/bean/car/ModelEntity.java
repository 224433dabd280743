/*
 * Describes one model record with a long id, name and mode strings, numeric fields rjj, xhlc and
 * bgljs, an int zws, a nullable zk, and text fields for images, tags, dllx and content. Every
 * member is a plain accessor, and no value is derived from another.
 */
package com.lorvirex.rent.bean.car;

public class ModelEntity {

    private long id;
    private String name;
    private String mode;
    private double rjj;
    private double xhlc;
    private double bgljs;
    private int zws;
    /**
     * zk is a boxed Double, unlike the primitive doubles above, so it can be null; unboxing it
     * into a double without a check throws NullPointerException.
     */
    private Double zk;
    /**
     * imgurls and tags are each a single string, and this class never splits them into separate
     * values.
     */
    private String imgurls;
    private String tags;
    private String dllx;
    private String content;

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

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public double getRjj() {
        return rjj;
    }

    public void setRjj(double rjj) {
        this.rjj = rjj;
    }

    public double getXhlc() {
        return xhlc;
    }

    public void setXhlc(double xhlc) {
        this.xhlc = xhlc;
    }

    public double getBgljs() {
        return bgljs;
    }

    public void setBgljs(double bgljs) {
        this.bgljs = bgljs;
    }

    public int getZws() {
        return zws;
    }

    public void setZws(int zws) {
        this.zws = zws;
    }

    public Double getZk() {
        return zk;
    }

    public void setZk(Double zk) {
        this.zk = zk;
    }

    public String getImgurls() {
        return imgurls;
    }

    public void setImgurls(String imgurls) {
        this.imgurls = imgurls;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getDllx() {
        return dllx;
    }

    public void setDllx(String dllx) {
        this.dllx = dllx;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
