/*
 * Holds the reply of several payment-parameter calls: an error code, a reason text, and a result
 * whose fields are the values a client payment step is built from. All of them are Strings,
 * including timestamp. Gson fills the class, as the annotation on packageX shows.
 */
package com.alverio.qqytzb.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of AuctionGetPayParam, AuctionPayCashDeposit, BargainPay, CartBuyOrder, CollageGetPayParam, OrderPay, SeckillGetPayParam.
 */
public class PayParmetersBean {
    private String error_code;
    /**
     * reason sits beside error_code so that a failed call can carry its message text.
     */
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
        private String appid;
        private String noncestr;
        /**
         * Maps the JSON key package onto packageX, because package is a Java reserved word and
         * cannot be used as a field name.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        /**
         * Kept as text, so it is passed on exactly as received, with no numeric conversion.
         */
        private String timestamp;
        /**
         * url is a separate field, so a reply can carry a link alongside the other parameters, or
         * instead of them.
         */
        private String url;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getUrl() {
            return url;
        }
    }
}
