/*
 * Carries only error_code and reason, with no result object.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of CreateAddress.
 */
public class CreateAddress {
    private String error_code;
    private String reason;

    public String getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }
}
