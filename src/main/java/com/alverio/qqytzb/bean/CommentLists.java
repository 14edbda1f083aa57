/*
 * Pairs a total count, allCounts, with one list of CommentListBean entries inside result.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of CommentLists.
 */
public class CommentLists {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * A String, so comparing it with lists.size() needs parsing first.
         */
        private String allCounts;
        private List<CommentListBean> lists;

        public String getAllCounts() {
            return allCounts;
        }

        public List<CommentListBean> getLists() {
            return lists;
        }
    }
}
