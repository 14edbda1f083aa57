/*
 * Parses a goods search reply: an error code and result.lists of ActivityRecommendBean entries; it
 * does not extend Result, so callers check error_code themselves.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of WareSearch.
 */
public class SearchGoods {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ActivityRecommendBean> lists;

        public List<ActivityRecommendBean> getLists() {
            return lists;
        }
    }
}
