/*
 * Holds one question with its long id and an int scope value, using plain accessors.
 */
package com.lorvirex.rent.bean;

public class WjEntity {

    private long id;
    private String question;
    /**
     * scope defaults to 0 when unset and has no range check here.
     */
    private int scope;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }
}
