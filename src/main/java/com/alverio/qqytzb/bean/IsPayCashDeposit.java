/*
 * Wraps one string flag, isPayCashDeposit, beside an error code. The result and the flag are both
 * null until filled, so callers must check each level.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of AuctionIsPayCashDeposit.
 */
public class IsPayCashDeposit {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String isPayCashDeposit;

        public String getIsPayCashDeposit() {
            return isPayCashDeposit;
        }
    }
}
