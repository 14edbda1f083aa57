/*
 * Holds the reply that prepares a refund request: coins, money, sale count and sale price, all as
 * Strings under result, beside an error code and a reason.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of OrderRefundApplyData.
 */
public class RefundApplyData {
    private String error_code;
    private String reason;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * coins and money are separate amounts and are both text, so a caller parses each one
         * before using it.
         */
        private String coins;
        private String money;
        private String sale_count;
        private String sale_price;

        public String getCoins() {
            return coins;
        }

        public String getMoney() {
            return money;
        }

        public String getSale_count() {
            return sale_count;
        }

        public String getSale_price() {
            return sale_price;
        }
    }
}
