/*
 * Carries the fields of one auction submission: an address id, an express mode and an auction id,
 * each "" until its setter runs.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of AuctionSubmit.
 */
public class RqAuctionSubmit {
    /**
     * Read once, when the object is constructed.
     */
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String addressId = "";
    private String expressMode = "";
    private String id = "";

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setExpressMode(String expressMode) {
        this.expressMode = expressMode;
    }

    public void setId(String id) {
        this.id = id;
    }
}
