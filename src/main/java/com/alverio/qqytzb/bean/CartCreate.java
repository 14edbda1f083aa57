/*
 * Holds only the status code and reason of adding to the cart, with no result.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of CartCreate.
 */
public class CartCreate {
    private String error_code;
    private String reason;

    public String getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }
}
