/*
 * Holds a start and end date pair given at construction and replaceable by setters.
 */
package com.lorvirex.rent.bean.date;

public class SelectDateEntity {

    private String startDate;
    private String endDate;

    /**
     * Both values are stored as given; the constructor checks neither their format nor that start
     * precedes end.
     */
    public SelectDateEntity(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
