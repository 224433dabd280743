/*
 * Mutable record of one person's identity and contact strings, keyed by a long id, with a getter
 * and setter for each field and no other logic.
 */
package com.lorvirex.rent.bean;

public class CzrInfoEntity {

    /**
     * id is a long primitive, so an instance whose id was never set reports 0 rather than null.
     */
    private long id;
    private String name;
    private String mobile;
    private String idnum;
    /**
     * jjlxr and jjlxrdh are kept as raw strings with no format checks.
     */
    private String jjlxr;
    private String jjlxrdh;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdnum() {
        return idnum;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public String getJjlxr() {
        return jjlxr;
    }

    public void setJjlxr(String jjlxr) {
        this.jjlxr = jjlxr;
    }

    public String getJjlxrdh() {
        return jjlxrdh;
    }

    public void setJjlxrdh(String jjlxrdh) {
        this.jjlxrdh = jjlxrdh;
    }
}
