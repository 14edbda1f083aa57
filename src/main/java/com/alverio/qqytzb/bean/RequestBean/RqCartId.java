/*
 * Carries a list of cart ids for a cart-delete request; setCartId keeps the caller's list itself
 * rather than a copy.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Request of CartDelete.
 */
public class RqCartId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private List<String> cartId = new ArrayList<>();

    public void setCartId(List<String> cartId) {
        this.cartId = cartId;
    }
}
