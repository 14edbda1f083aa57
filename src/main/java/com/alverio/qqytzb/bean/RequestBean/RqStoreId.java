/*
 * Carries one store id, left as an empty string until setStoreId is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of ExperienceDetail.
 */
public class RqStoreId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String storeId = "";

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
