/*
 * Parses a list of hot search strings under result.hot, with its own error code in place of
 * Result's isOK.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of SearchShow.
 */
public class SearchShow {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<String> hot;

        public List<String> getHot() {
            return hot;
        }
    }
}
