/*
 * Carries the item id, order id and order type that pick out one refund's details; unlike the
 * refund application request, it has no type field.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of OrderOrderRefundDetail.
 */
public class RqRefundDetail {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String itemId = "";
    private String orderId = "";
    private String orderType = "";

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
