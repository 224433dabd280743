/*
 * Holds update information: a version string, a download address, a gx flag and content text.
 */
package com.lorvirex.rent.bean;

public class VersionBean {

    /**
     * version is a String, and this class offers no parsing or comparison of it.
     */
    private String version;
    private String downurl;
    private boolean gx;
    private String content;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownurl() {
        return downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    /**
     * The boolean accessor is named getGx rather than isGx.
     */
    public boolean getGx() {
        return gx;
    }

    public void setGx(boolean gx) {
        this.gx = gx;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
