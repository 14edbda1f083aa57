/*
 * Carries one coupon id for a get-coupon request; couponId stays "" until setCouponId is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of UserCouponGetCoupon.
 */
public class RqCouponId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String couponId = "";

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
