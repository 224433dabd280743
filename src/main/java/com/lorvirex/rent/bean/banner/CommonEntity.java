/*
 * Holds one generic configuration entry with title, name, content, col1 and image fields plus a
 * select flag. The three boolean helpers all read the same content switch, so which feature the
 * answer governs depends only on which entry the caller holds.
 */
package com.lorvirex.rent.bean.banner;

public class CommonEntity {

    private String title;
    private String name;
    private String content;
    private String col1;
    private String imgurl;
    private boolean select;

    // switch entries of api/common-api (type=wj/kf/xdsmjy): content "1" or "true" = on
    private boolean contentOn() {
        return "1".equals(content) || "true".equalsIgnoreCase(content);
    }

    public boolean wjButtonShow() {
        return contentOn();
    }

    public boolean contactButtonShow() {
        return contentOn();
    }

    public boolean orderAuth() {
        return contentOn();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCol1() {
        return col1;
    }

    public void setCol1(String col1) {
        this.col1 = col1;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * select plays no part in the content switch and is an independent flag.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
