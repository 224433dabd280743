/*
 * Plain data holder with an id, image fields, a status and text fields, each with a getter and a
 * setter and no other logic.
 */
package com.lorvirex.rent.bean;

/**
 * Until a setter runs, id and status are 0 and every String field is null, so readers should
 * expect nulls.
 */
public class ActivityPackageEntity {

    private long id;
    private String imgurl;
    private String imgurls;
    private int status;
    private String rules;
    private String storenames;
    private String modenames;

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

    public String getImgurls() {
        return imgurls;
    }

    public void setImgurls(String imgurls) {
        this.imgurls = imgurls;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getStorenames() {
        return storenames;
    }

    public void setStorenames(String storenames) {
        this.storenames = storenames;
    }

    public String getModenames() {
        return modenames;
    }

    public void setModenames(String modenames) {
        this.modenames = modenames;
    }
}
