/*
 * Stores one set of limit settings: a long id, five Integer values and a rules string. Each sits
 * behind a plain getter and setter, with no range or consistency checks between them.
 */
package com.lorvirex.rent.bean.scope;

public class ScopeLimitEntity {
    private long id;
    /**
     * The five Integer fields are null until set, unlike id, which reads 0; code that unboxes one
     * into an int must test for null first.
     */
    private Integer backInterval;
    private Integer backPer;
    private Integer userPer;
    private Integer backMax;
    private Integer invitationGive;
    private String rules;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getBackInterval() {
        return backInterval;
    }

    public void setBackInterval(Integer backInterval) {
        this.backInterval = backInterval;
    }

    public Integer getBackPer() {
        return backPer;
    }

    public void setBackPer(Integer backPer) {
        this.backPer = backPer;
    }

    public Integer getUserPer() {
        return userPer;
    }

    public void setUserPer(Integer userPer) {
        this.userPer = userPer;
    }

    public Integer getBackMax() {
        return backMax;
    }

    public void setBackMax(Integer backMax) {
        this.backMax = backMax;
    }

    public Integer getInvitationGive() {
        return invitationGive;
    }

    public void setInvitationGive(Integer invitationGive) {
        this.invitationGive = invitationGive;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }
}
