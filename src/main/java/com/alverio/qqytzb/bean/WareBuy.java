/*
 * Gson fills it by field name; result.orderId is text, and is null when the reply has no result or
 * no orderId.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of AuctionSubmit, WareSkuBuy.
 */
public class WareBuy {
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
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
