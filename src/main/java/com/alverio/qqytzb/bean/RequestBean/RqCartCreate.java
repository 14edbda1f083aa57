/*
 * Carries one sku id and an int amount for a cart-create request; an unset amount stays 0.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of CartCreate.
 */
public class RqCartCreate {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private int amount;
    private String skuId = "";

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
