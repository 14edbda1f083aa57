package com.alverio.qqytzb.bean;

/**
 * Reply of AuthGetLoginUrl: the signed auth-info string handed to the Alipay sign-in.
 */
public class AuthLoginUrl {
    private String error_code;
    private String reason;
    private String result;

    public String getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public String getResult() {
        return result;
    }
}
