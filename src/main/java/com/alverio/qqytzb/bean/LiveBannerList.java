/*
 * Holds a reply whose result is a list of banners, each reduced to one url string. A null or empty
 * list leaves no banner to read, and no url is checked here.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of LiveBannerList.
 */
public class LiveBannerList {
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
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
