/*
 * Reads a result holding three counters as strings and the list of coupons.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of UserCouponLists.
 */
public class CouponLists {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * expireNums, finishUseNums and waitUseNums are text; parse each before summing or
         * comparing.
         */
        private String expireNums;
        private String finishUseNums;
        /**
         * The element type CouponsListsBean resolves to the class of that name in this package.
         */
        private List<CouponsListsBean> lists;
        private String waitUseNums;

        public String getExpireNums() {
            return expireNums;
        }

        public String getFinishUseNums() {
            return finishUseNums;
        }

        public List<CouponsListsBean> getLists() {
            return lists;
        }

        public String getWaitUseNums() {
            return waitUseNums;
        }
    }
}
