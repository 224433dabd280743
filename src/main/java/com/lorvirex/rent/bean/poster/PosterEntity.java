/*
 * Pairs a poster's long id with its image address string.
 */
package com.lorvirex.rent.bean.poster;

public class PosterEntity {

    private long id;
    private String imgurl;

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
}
