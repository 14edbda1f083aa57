/*
 * Carries one order id for a bargain-detail request; orderId stays "" if setOrderId is never
 * called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of BargainDetail.
 */
public class RqBargainDetail {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String orderId = "";

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
