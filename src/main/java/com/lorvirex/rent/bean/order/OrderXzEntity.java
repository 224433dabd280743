/*
 * Describes one order with an id, an order number, a status, begin, end and creation times, the
 * money amounts total, wfk and hyk, a userCardId and a list of FeesEntity lines. The class does no
 * arithmetic, so nothing here keeps total equal to the sum of the fees.
 */
package com.lorvirex.rent.bean.order;

import com.lorvirex.rent.bean.car.FeesEntity;

import java.util.List;

public class OrderXzEntity {

    private long id;
    private String ordernum;
    /**
     * status is a boxed Integer and may be null.
     */
    private Integer status;
    private String beginTime;
    private String endTime;
    private String createtime;
    /**
     * total is a boxed Double while wfk and hyk are primitives: an unset total is null and
     * unboxing it throws NullPointerException, whereas unset wfk and hyk read 0.0.
     */
    private Double total;
    private double wfk;
    private double hyk;
    private long userCardId;
    /**
     * fees is null until set, and the setter keeps the caller's list, so later changes to that
     * list show through getFees.
     */
    private List<FeesEntity> fees;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public double getWfk() {
        return wfk;
    }

    public void setWfk(double wfk) {
        this.wfk = wfk;
    }

    public double getHyk() {
        return hyk;
    }

    public void setHyk(double hyk) {
        this.hyk = hyk;
    }

    public long getUserCardId() {
        return userCardId;
    }

    public void setUserCardId(long userCardId) {
        this.userCardId = userCardId;
    }

    public List<FeesEntity> getFees() {
        return fees;
    }

    public void setFees(List<FeesEntity> fees) {
        this.fees = fees;
    }
}
