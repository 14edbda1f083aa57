/*
 * Carries an express id, an express number and a record id, all empty strings until set.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of AuctionManagerSubmitExpress.
 */
public class RqSubmitExpress {
    /**
     * Taken from Utils.getTime() once, when the object is created.
     */
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String expressId = "";
    private String expressNum = "";
    private String id = "";

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public void setId(String id) {
        this.id = id;
    }
}
