/*
 * Maps the reply to a result with banners, two lists of recommendations, module buttons and two
 * plain strings, authenticateAdvertising and news. ActivityRecommendBean, LiveRecommendBean and
 * ModuleBtnBean are classes of this package, while BannerListsBean and HotRecommendBean are nested
 * here. These nested types share simple names with types used by HomePageNewBean but are distinct
 * classes, so values cannot pass between the two without copying.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of the home page call; the splash hands it on to the home tab as JSON.
 */
public class HomePage {
    private String error_code;
    private String reason;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Returned as stored; each list is null when its key is absent, so check before iterating.
         */
        private List<ActivityRecommendBean> activityRecommend;
        private String authenticateAdvertising;
        private List<BannerListsBean> bannerLists;
        /**
         * The element type is the nested HomePage.ResultBean.HotRecommendBean, which shadows the
         * package class of the same name used by FindGoodsShowOrder and HomePageNewBean.
         */
        private List<HotRecommendBean> hotRecommend;
        /**
         * liveRecommend is a list here, while HomePageNewBean keeps a single LiveRecommendBean
         * under the same field name.
         */
        private List<LiveRecommendBean> liveRecommend;
        private List<ModuleBtnBean> moduleBtn;
        private String news;

        public List<ActivityRecommendBean> getActivityRecommend() {
            return activityRecommend;
        }

        public String getAuthenticateAdvertising() {
            return authenticateAdvertising;
        }

        public List<BannerListsBean> getBannerLists() {
            return bannerLists;
        }

        public List<HotRecommendBean> getHotRecommend() {
            return hotRecommend;
        }

        public List<LiveRecommendBean> getLiveRecommend() {
            return liveRecommend;
        }

        public List<ModuleBtnBean> getModuleBtn() {
            return moduleBtn;
        }

        public String getNews() {
            return news;
        }

        public static class BannerListsBean {
            /**
             * param holds an id and a type of its own beside the banner's type and url; it is null
             * when the banner carries no param.
             */
            private ParamBean param;
            /**
             * The banner's type is a String; compare it with equals.
             */
            private String type;
            private String url;

            public ParamBean getParam() {
                return param;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public static class ParamBean {
                private String id;
                private String type;

                public String getId() {
                    return id;
                }

                public String getType() {
                    return type;
                }
            }
        }

        public static class HotRecommendBean {
            private String avatar;
            /**
             * buyPrice and price are two separate strings; neither is derived from the other here.
             */
            private String buyPrice;
            private String id;
            /**
             * isLive is held as a String, not a boolean, so tests on it compare text.
             */
            private String isLive;
            private String label;
            /**
             * limit, nums and region are text too; parse limit and nums before any arithmetic.
             */
            private String limit;
            private String nums;
            private String pic;
            private String price;
            private String region;
            private String title;

            public String getAvatar() {
                return avatar;
            }

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getId() {
                return id;
            }

            public String getIsLive() {
                return isLive;
            }

            public String getLabel() {
                return label;
            }

            public String getLimit() {
                return limit;
            }

            public String getNums() {
                return nums;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getRegion() {
                return region;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
