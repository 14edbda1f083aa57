/*
 * Carries the item id, order id and type for revoking a refund, all empty strings by default.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of OrderRevokeRefund.
 */
public class RqRevokeRefund {
    private int time = Utils.getTime();
    /**
     * Always the literal "isSign"; the class itself never changes it.
     */
    private String sign = "isSign";
    private String itemId = "";
    private String orderId = "";
    private String type = "";

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
