package com.alverio.qqytzb.bean;

/**
 * Reply of the coupon-pack check: whether the user has taken the home coupon pack ("0" not yet).
 */
public class HomeCouponStatus {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String is_get_coupon;

        public String getIs_get_coupon() {
            return is_get_coupon;
        }
    }
}
