/*
 * Builds the body that asks for payment parameters for one order, giving orderId and payType as
 * strings that default to "", plus time and sign.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of AuctionGetPayParam, BargainPay.
 */
public class RqAuctionGetPayParam {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String orderId = "";
    /**
     * Kept as a String, so any text is passed through without checking here.
     */
    private String payType = "";

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
