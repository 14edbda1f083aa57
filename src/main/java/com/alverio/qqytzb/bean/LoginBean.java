/*
 * Carries an error code, a reason and a result holding access_token. The token is a plain string
 * with no setter, and both the result and the token may be null, so check both before storing it.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of a login: the user's token.
 */
public class LoginBean {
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
        private String access_token;

        public String getAccess_token() {
            return access_token;
        }
    }
}
