/*
 * Maps result.coupon_list into CouponListBean entries, each with a condition, its text and a cut
 * price.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of the home coupon pack: the coupons it holds.
 */
public class HomeCouponList {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CouponListBean> coupon_list;

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public static class CouponListBean {
            /**
             * condition and cut_price are strings; they need parsing before being compared, since
             * string order puts "100" before "20".
             */
            private String condition;
            /**
             * condition_content is separate display text, not built from condition.
             */
            private String condition_content;
            private String cut_price;

            public String getCondition() {
                return condition;
            }

            public String getCondition_content() {
                return condition_content;
            }

            public String getCut_price() {
                return cut_price;
            }
        }
    }
}
