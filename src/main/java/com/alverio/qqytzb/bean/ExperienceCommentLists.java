/*
 * Holds a result with three counts, allNums, lowNums and picNums, next to a list of
 * CommentListBean entries.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of ExperienceCommentLists.
 */
public class ExperienceCommentLists {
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
         * The counts are strings and are separate fields from lists, so none of them is derived
         * from the list's size.
         */
        private String allNums;
        private List<CommentListBean> lists;
        private String lowNums;
        private String picNums;

        public String getAllNums() {
            return allNums;
        }

        public List<CommentListBean> getLists() {
            return lists;
        }

        public String getLowNums() {
            return lowNums;
        }

        public String getPicNums() {
            return picNums;
        }
    }
}
