/*
 * Records one entry with an image address, a nickname and a double bargainPrice.
 */
package com.lorvirex.rent.bean.order;

public class KjRecordEntity {

    private String imgurl;
    private String nickname;
    /**
     * bargainPrice reads 0.0 when never set, which cannot be told apart from a real zero.
     */
    private double bargainPrice;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public double getBargainPrice() {
        return bargainPrice;
    }

    public void setBargainPrice(double bargainPrice) {
        this.bargainPrice = bargainPrice;
    }
}
