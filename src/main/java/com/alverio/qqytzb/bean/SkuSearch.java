/*
 * Reply holder that Gson fills for a sku lookup; a reply without a result object leaves
 * getResult() null.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of WareSkuSearch.
 */
public class SkuSearch {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String picture;
        private String price;
        /**
         * The only int field: a quoted "12" still parses, a missing key leaves 0, and non-numeric
         * text fails the whole parse.
         */
        private int skuId;
        private String stock;

        public String getPicture() {
            return picture;
        }

        public String getPrice() {
            return price;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getStock() {
            return stock;
        }
    }
}
