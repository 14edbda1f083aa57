/*
 * Carries a bill number, an express id and a refund id, each left as an empty string until its
 * setter is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of OrderRefundFill.
 */
public class RqRefundFill {
    /**
     * Set once when the object is created; no setter changes it.
     */
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String billNo = "";
    private String expressId = "";
    private String refundId = "";

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}
