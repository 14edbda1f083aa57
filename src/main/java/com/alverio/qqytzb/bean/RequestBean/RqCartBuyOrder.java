/*
 * Carries a pay number and pay type for a cart buy-order request, both Strings that stay "" until
 * set.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of CartBuyOrder.
 */
public class RqCartBuyOrder {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String payNo = "";
    private String payType = "";

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
