/*
 * Holds a result list whose entries carry one field each, subtitle.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of the new home page's message ticker: the messages' subtitles.
 */
public class HomePageMessage {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            /**
             * Only subtitle is mapped; the class has no field for any other key in an entry.
             */
            private String subtitle;

            public String getSubtitle() {
                return subtitle;
            }
        }
    }
}
