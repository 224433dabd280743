/*
 * Holds a long id, a posterId, an int hasCount and a successTime string.
 */
package com.lorvirex.rent.bean.poster;

public class PosterUserEntity {

    private long id;
    /**
     * posterId has a getter but no setter, so only reflection can give it a value other than 0.
     */
    private long posterId;
    private int hasCount;
    private String successTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPosterId() {
        return posterId;
    }

    public int getHasCount() {
        return hasCount;
    }

    public void setHasCount(int hasCount) {
        this.hasCount = hasCount;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }
}
