/*
 * Holds a reply whose result is directly a list of goods with no wrapper object. Each item has
 * wareId, warePic, wareTitle and a buyPrice string.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of LiveWareList.
 */
public class LiveWareList {
    private String error_code;
    private List<ResultBean> result;

    public String getError_code() {
        return error_code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The price is text, so parse it before any sum and expect null if it is absent.
         */
        private String buyPrice;
        private String wareId;
        private String warePic;
        private String wareTitle;

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getWareId() {
            return wareId;
        }

        public String getWarePic() {
            return warePic;
        }

        public String getWareTitle() {
            return wareTitle;
        }
    }
}
