/*
 * Parses a list of price ranges held directly under result, each with a price string and a check
 * flag.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of FindWarePriceList: the price ranges to choose from.
 */
public class SelectPriceSection {
    private String error_code;
    private List<ResultBean> result;

    public String getError_code() {
        return error_code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String price;
        /**
         * Defaults to false; setCheck can change it after parsing, and it is the only mutable
         * field here.
         */
        private boolean check;

        public String getPrice() {
            return price;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
