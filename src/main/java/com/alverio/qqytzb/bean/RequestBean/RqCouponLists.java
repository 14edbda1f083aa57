/*
 * Carries a page, shop id and status for a user-coupon list request; page defaults to 0 and both
 * Strings to "", so unset filters stay empty.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of UserCouponLists.
 */
public class RqCouponLists {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private int page;
    private String shopId = "";
    private String status = "";

    public void setPage(int page) {
        this.page = page;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
