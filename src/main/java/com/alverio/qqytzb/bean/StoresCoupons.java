/*
 * Reply of the brand coupon request; Gson fills result.lists, and a reply without lists leaves it
 * null.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of BrandCoupon.
 */
public class StoresCoupons {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CouponsListsBean> lists;

        public List<CouponsListsBean> getLists() {
            return lists;
        }
    }
}
