/*
 * Carries a single ware id alongside time and sign; the id stays empty until setWareId is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of UserCollectAdd, UserCollectCancel, WareRelevanceWare.
 */
public class RqWareId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String wareId = "";

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }
}
