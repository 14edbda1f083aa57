/*
 * Carries a shop id and page number for a brand-coupon request; an unset page stays 0 and an unset
 * shopId stays "".
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of BrandCoupon.
 */
public class RqBrandCoupon {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private int page;
    private String shopId = "";

    public void setPage(int page) {
        this.page = page;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
