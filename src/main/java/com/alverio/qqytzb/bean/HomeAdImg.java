/*
 * Holds error_code, reason and result.home_ad_img.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of the splash ad call: the image URL.
 */
public class HomeAdImg {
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
        /**
         * The URL is text and null if the key is absent, so check it before loading an image.
         */
        private String home_ad_img;

        public String getHome_ad_img() {
            return home_ad_img;
        }
    }
}
