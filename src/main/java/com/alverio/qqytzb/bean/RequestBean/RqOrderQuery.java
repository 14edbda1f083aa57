/*
 * Carries an orderId, an orderItemId and a type for an order package query; each is a String that
 * stays "" until set.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of OrderPackageQuery.
 */
public class RqOrderQuery {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String orderId = "";
    private String orderItemId = "";
    private String type = "";

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
