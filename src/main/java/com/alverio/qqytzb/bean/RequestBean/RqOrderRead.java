/*
 * Carries an orderId and a type for an order-read request; it has the same fields as
 * RqOrderIdType.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of OrderRead.
 */
public class RqOrderRead {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String orderId = "";
    private String type = "";

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
