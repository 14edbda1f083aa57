/*
 * Maps the reply into one result whose fields are read straight through getters, with no logic of
 * its own. Its nested BannerListsBean, LiveRecommendBean, LiveImgBean and NewWareBean are separate
 * from the like-named classes HomePage uses, while hotRecommend and moduleBtn use the package
 * classes HotRecommendBean and ModuleBtnBean. Every value, counts and prices included, is a
 * String, so numeric use needs parsing, and every list or object is null when its key is absent.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of the new home page: banners, one recommended live, the source-live images, new-user
 * goods, recommendations, module buttons, the service ad and the unread message count.
 */
public class HomePageNewBean {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String authenticateAdvertising;
        private List<BannerListsBean> bannerLists;
        /**
         * findImg is a single image URL string, not a list like live_img.
         */
        private String findImg;
        /**
         * HotRecommendBean here is the package class, not the one nested in HomePage, so the two
         * cannot be mixed.
         */
        private List<HotRecommendBean> hotRecommend;
        /**
         * live_img is the only snake_case list field here; keep the spelling, since the field is
         * reachable only through its getter and reflection.
         */
        private List<LiveImgBean> live_img;
        /**
         * A single object here, unlike the list of the same name in HomePage; it is null when the
         * key is absent, so check it before reading its fields.
         */
        private LiveRecommendBean liveRecommend;
        private List<ModuleBtnBean> moduleBtn;
        /**
         * news is held as text; parse it before any numeric use.
         */
        private String news;
        private List<NewWareBean> newWare;

        public String getAuthenticateAdvertising() {
            return authenticateAdvertising;
        }

        public List<BannerListsBean> getBannerLists() {
            return bannerLists;
        }

        public String getFindImg() {
            return findImg;
        }

        public List<HotRecommendBean> getHotRecommend() {
            return hotRecommend;
        }

        public List<LiveImgBean> getLive_img() {
            return live_img;
        }

        public LiveRecommendBean getLiveRecommend() {
            return liveRecommend;
        }

        public List<ModuleBtnBean> getModuleBtn() {
            return moduleBtn;
        }

        public String getNews() {
            return news;
        }

        public List<NewWareBean> getNewWare() {
            return newWare;
        }

        public static class BannerListsBean {
            /**
             * BannerListsBean and its ParamBean repeat HomePage's banner shape field for field but
             * are a different class, so code written for one does not accept the other.
             */
            private ParamBean param;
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

        public static class LiveImgBean {
            /**
             * Each LiveImgBean wraps one image string, so live_img is a list of one-field objects,
             * not of strings.
             */
            private String img;

            public String getImg() {
                return img;
            }
        }

        public static class LiveRecommendBean {
            private String avatar;
            private String id;
            private String isLive;
            /**
             * leave_status is text read as received, next to isLive, which is also a String.
             */
            private String leave_status;
            /**
             * limit and nums are strings; parse them before comparing, since "9" sorts after "10"
             * as text.
             */
            private String limit;
            private String nums;
            private String pic;
            private String region;
            private String title;

            public String getAvatar() {
                return avatar;
            }

            public String getId() {
                return id;
            }

            public String getIsLive() {
                return isLive;
            }

            public String getLeave_status() {
                return leave_status;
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

            public String getRegion() {
                return region;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * NewWareBean holds the same price pair as HomePage's nested HotRecommendBean, buyPrice
         * and price, both as text, but no label or region.
         */
        public static class NewWareBean {
            private String buyPrice;
            private String id;
            private String pic;
            private String price;
            private String title;

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
