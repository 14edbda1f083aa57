/*
 * Carries an order cancellation: the order id, a type and a remark, each a String that stays ""
 * when its setter is never called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of OrderCancel.
 */
public class RqOrderCancel {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String orderId = "";
    private String remark = "";
    private String type = "";

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }
}
