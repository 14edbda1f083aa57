package com.alverio.qqytzb.bean;

/**
 * Reply of the device session: its token, and "1" when the device is already a user's with a bound phone.
 */
public class UserSession {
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
        private String is_bind_telephone;

        public String getAccess_token() {
            return access_token;
        }

        public String getIs_bind_telephone() {
            return is_bind_telephone;
        }
    }
}
