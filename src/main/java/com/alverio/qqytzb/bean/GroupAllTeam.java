/*
 * Wraps error_code and a result with a single list.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of CollageAllTeam.
 */
public class GroupAllTeam {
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
         * PtListsBean resolves to the class of that name in this package.
         */
        private List<PtListsBean> lists;

        public List<PtListsBean> getLists() {
            return lists;
        }
    }
}
