/*
 * Carries a single shop id that stays an empty string until setShopId is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of BrandFocus, BrandShopDetail, OverseasDetail.
 */
public class RqShopId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String shopId = "";

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
