/*
 * Holds the reply to buying from the cart: a status code, a reason and, under result, the payment
 * number; result is null if the reply carries none.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of CartBuy.
 */
public class CartBuy {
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
        private String payNo;

        public String getPayNo() {
            return payNo;
        }
    }
}
