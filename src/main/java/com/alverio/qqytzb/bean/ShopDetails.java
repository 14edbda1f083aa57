/*
 * Plain reply holder that Gson fills from the shop detail JSON by field name; it has no setters,
 * so values come only from parsing.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of BrandShopDetail.
 */
public class ShopDetails {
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
        private String introduction;
        /**
         * Kept as text, as are nums and the other fields: Gson stores a JSON number such as 12
         * here as the string "12".
         */
        private String isFocus;
        private String name;
        private String nums;
        private String pic;

        public String getIntroduction() {
            return introduction;
        }

        public String getIsFocus() {
            return isFocus;
        }

        public String getName() {
            return name;
        }

        public String getNums() {
            return nums;
        }

        public String getPic() {
            return pic;
        }
    }
}
