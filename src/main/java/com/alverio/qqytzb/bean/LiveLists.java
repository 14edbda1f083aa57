/*
 * Wraps a list of LiveRecommendBean cards under result.lists. The reply reuses that shared card
 * type rather than a nested class, and the list may be null.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of LiveLists.
 */
public class LiveLists {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<LiveRecommendBean> lists;

        public List<LiveRecommendBean> getLists() {
            return lists;
        }
    }
}
