/*
 * Represents one address node with a code, a parent code and a level, ordered by its acronym
 * field. toString returns the name, so string conversion of a bean shows its name.
 */
package com.lorvirex.rent.bean.address;

public class AddressBean implements Comparable<AddressBean> {

    private String acronym;
    private String code;
    private int id;
    private String level;
    private String name;
    private String parentCode;

    public AddressBean() {
    }

    public AddressBean(String acronym, String code, int id, String level, String name, String parentCode) {
        this.acronym = acronym;
        this.code = code;
        this.id = id;
        this.level = level;
        this.name = name;
        this.parentCode = parentCode;
    }

    /**
     * Compares acronyms with String.compareTo and treats a null acronym as an empty string: null
     * against "A" gives a negative result, so beans without an acronym sort first. The comparison
     * is case-sensitive, so "B" sorts before "a". Beans with equal acronyms compare as 0, and o
     * itself must not be null.
     */
    @Override
    public int compareTo(AddressBean o) {
        String a = acronym == null ? "" : acronym;
        String b = o.acronym == null ? "" : o.acronym;
        return a.compareTo(b);
    }

    /**
     * Returns null when name is unset.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getAcronym() {
        return acronym;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
