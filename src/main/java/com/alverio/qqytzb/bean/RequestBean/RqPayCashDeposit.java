/*
 * Carries an id and a pay type for a deposit payment request; time is read once, when the object
 * is built.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of AuctionPayCashDeposit.
 */
public class RqPayCashDeposit {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String id = "";
    private String payType = "";

    public void setId(String id) {
        this.id = id;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
