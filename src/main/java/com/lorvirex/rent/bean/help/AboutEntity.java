/*
 * Carries a title, a content text and an imgurls string for one informational entry.
 */
package com.lorvirex.rent.bean.help;

public class AboutEntity {

    private String title;
    private String content;
    /**
     * imgurls is a single string, and this class does not split it into separate addresses.
     */
    private String imgurls;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgurls() {
        return imgurls;
    }

    public void setImgurls(String imgurls) {
        this.imgurls = imgurls;
    }
}
