/*
 * Holds one evaluation record: an imgurl string, an int pj, a nickname, content text, a createtime
 * string and an imgurls string.
 */
package com.lorvirex.rent.bean.order;

public class OrderEvaEntity {

    /**
     * imgurl and the later imgurls are separate fields, and neither is split or validated here.
     */
    private String imgurl;
    private int pj;
    private String nickname;
    private String content;
    /**
     * createtime is kept as text, so sorting records by it compares strings rather than instants.
     */
    private String createtime;
    private String imgurls;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getPj() {
        return pj;
    }

    public void setPj(int pj) {
        this.pj = pj;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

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

    public String getImgurls() {
        return imgurls;
    }

    public void setImgurls(String imgurls) {
        this.imgurls = imgurls;
    }
}
