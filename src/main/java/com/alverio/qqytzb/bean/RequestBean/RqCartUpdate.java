/*
 * Carries a cart id and an amount for a cart-update request; unlike RqCartCreate, amount here is a
 * String defaulting to "".
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of CartUpdate.
 */
public class RqCartUpdate {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String amount = "";
    private String cartId = "";

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
