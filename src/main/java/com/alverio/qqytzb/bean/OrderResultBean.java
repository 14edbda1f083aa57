/*
 * Holds one order as the server returns it: money amounts, timestamps, flags, the delivery address
 * and contact, the shop, and the list of ordered items. Every value except items is a String. The
 * class has no setters and no constructor, so its fields are only filled by reflection, and any
 * key the reply lacks stays null.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

public class OrderResultBean {
    /**
     * Uses underscore naming, unlike every other field here; a mapper that matches keys to field
     * names needs this exact spelling.
     */
    private String authenticate_fee;
    private String autoCloseAt;
    private String autoFinishAt;
    /**
     * This amount, like couponCutPrice, expressFee, itemPayTotalPrice, itemTotalPrice and
     * payPrice, is text, so a caller must parse it before doing arithmetic and must handle null or
     * non-numeric values itself.
     */
    private String coinsDeduction;
    private String couponCutPrice;
    private String createAt;
    private String expressFee;
    private String expressMode;
    private String fullAddress;
    /**
     * isEvaluation and isRefund are Strings, not booleans, so callers compare their text, and a
     * missing key reads as null rather than false.
     */
    private String isEvaluation;
    private String isRefund;
    /**
     * itemCount is kept apart from items, and nothing here keeps it equal to items.size().
     */
    private String itemCount;
    private String itemPayTotalPrice;
    /**
     * Null when the reply has no items. The getter returns this same list object, so a change a
     * caller makes to it is seen by every other holder of this order.
     */
    private List<OrderItemsBean> items;
    private String itemTotalPrice;
    private String name;
    private String orderId;
    private String orderNo;
    private String paymentAt;
    private String payPrice;
    private String remark;
    private String shopName;
    private String status;
    private String telephone;
    private String type;

    public String getAuthenticate_fee() {
        return authenticate_fee;
    }

    public String getAutoCloseAt() {
        return autoCloseAt;
    }

    public String getAutoFinishAt() {
        return autoFinishAt;
    }

    public String getCoinsDeduction() {
        return coinsDeduction;
    }

    public String getCouponCutPrice() {
        return couponCutPrice;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public String getExpressMode() {
        return expressMode;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getItemPayTotalPrice() {
        return itemPayTotalPrice;
    }

    public List<OrderItemsBean> getItems() {
        return items;
    }

    public String getItemTotalPrice() {
        return itemTotalPrice;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentAt() {
        return paymentAt;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getType() {
        return type;
    }
}
