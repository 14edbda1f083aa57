/*
 * Wraps a single OrderResultBean under result, beside an error code and a reason. OrderList's
 * lists hold the same result type.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of OrderRead.
 */
public class OrderDetail {
    private String error_code;
    private String reason;
    private OrderResultBean result;

    public String getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public OrderResultBean getResult() {
        return result;
    }
}
