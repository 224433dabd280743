/*
 * Carries one banner's image address, link and title strings.
 */
package com.lorvirex.rent.bean;

public class BannerBean {

    private String imgurl;
    private String url;
    private String title;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * url and title have getters but no setters, unlike imgurl.
     */
    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
