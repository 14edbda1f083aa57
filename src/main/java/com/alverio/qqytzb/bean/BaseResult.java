package com.alverio.qqytzb.bean;

/**
 * Reply of a call that only answers whether it worked.
 */
public class BaseResult {
    private String error_code;
    private String reason;

    public String getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }
}
