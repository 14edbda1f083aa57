/*
 * Gson fills this reply of the share request by matching each JSON key to the field of the same
 * name, so the snake_case field names must stay exactly as they are.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of ShareRegister.
 */
public class ShareData {
    private String error_code;
    private String reason;
    /**
     * Null when the reply carries no result object, so read getResult() with a null check.
     */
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
        private String ad_content;
        private String ad_img;
        private String ad_title;
        private String ad_url;

        public String getAd_content() {
            return ad_content;
        }

        public String getAd_img() {
            return ad_img;
        }

        public String getAd_title() {
            return ad_title;
        }

        public String getAd_url() {
            return ad_url;
        }
    }
}
