/*
 * Pairs a long id with an int scope, both required by the constructor, matching the id and scope
 * fields of WjEntity.
 */
package com.lorvirex.rent.bean.request;

public class WjAnswerRequest {

    private long id;
    private int scope;

    public WjAnswerRequest(long id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }
}
