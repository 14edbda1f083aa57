/*
 * Holds one coupon or voucher entry, with every value as a string except a boolean selection flag
 * used by the UI. It has only getters and setters and does no parsing or validation, so callers
 * must convert amounts and percentages themselves.
 */
package com.alverio.qqytzb.bean;

public class CouponsListsBean {
    /**
     * type starts as "0" rather than null, so readers get a value even if it was never set.
     */
    private String type = "0";

    private String id;//优惠券/抵用券的id
    private String cutPrice;//优惠券/抵用券的面值
    /**
     * condition, conditionContent and status have no default and stay null until set.
     */
    private String condition;
    private String conditionContent;
    private String periodValidity;//优惠券/抵用券的有效期
    private String status;

    /**
     * Defaults to an empty string, so a read before any setter returns "" rather than null.
     */
    private String discountProportion = "";//折扣百分比

    /**
     * Starts unselected, and only setSelect changes it.
     */
    private boolean isSelect = false;//选中/不选中

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDiscountProportion() {
        return discountProportion;
    }

    public void setDiscountProportion(String discountProportion) {
        this.discountProportion = discountProportion;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCutPrice() {
        return cutPrice;
    }

    public void setCutPrice(String cutPrice) {
        this.cutPrice = cutPrice;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getConditionContent() {
        return conditionContent;
    }

    public void setConditionContent(String conditionContent) {
        this.conditionContent = conditionContent;
    }

    public String getPeriodValidity() {
        return periodValidity;
    }

    public void setPeriodValidity(String periodValidity) {
        this.periodValidity = periodValidity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
