/*
 * Holds brand banners under result.lists: each banner has an image URL, a type and a param block
 * with its own id and type. The inner type belongs to the param, not the banner, so the two type
 * getters are read at different levels.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of BrandBannerList.
 */
public class BrandBannerList {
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
             * param is a nested object and is null when the banner has none.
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
    }
}
