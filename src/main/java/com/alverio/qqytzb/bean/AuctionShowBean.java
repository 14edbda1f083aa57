/*
 * Holds the auction home data under result: a list of banner image URLs and a list of hot columns,
 * each column an id and a name. Either list stays null if its key is absent, so code showing both
 * must check each one on its own.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of AuctionShow.
 */
public class AuctionShowBean {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<BannerListsBean> bannerLists;
        private List<HotColumnBean> hotColumn;

        public List<BannerListsBean> getBannerLists() {
            return bannerLists;
        }

        public List<HotColumnBean> getHotColumn() {
            return hotColumn;
        }

        public static class BannerListsBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class HotColumnBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
