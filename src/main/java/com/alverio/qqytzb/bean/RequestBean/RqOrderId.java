/*
 * Carries one orderId for a collage-detail request; it stays "" until setOrderId is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of CollageDetail.
 */
public class RqOrderId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String orderId = "";

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
