/*
 * Parses store search results two levels deep: result.lists holds stores, and each store carries
 * its own list of goods entries. Like the other search replies, it does not extend Result, so
 * success is judged from error_code directly.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of ShopSearch.
 */
public class SearchStores {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListsBeanX> lists;

        public List<ListsBeanX> getLists() {
            return lists;
        }

        /**
         * One store: id, name, picture, a nums string and a nested list of goods; the X suffix
         * keeps it apart from the inner ListsBean.
         */
        public static class ListsBeanX {
            private String id;
            private List<ListsBean> lists;
            private String name;
            private String nums;
            private String pic;

            public String getId() {
                return id;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public String getName() {
                return name;
            }

            public String getNums() {
                return nums;
            }

            public String getPic() {
                return pic;
            }

            /**
             * One goods entry inside a store, with price, id, picture, title and type, all
             * strings.
             */
            public static class ListsBean {
                private String buyPrice;
                private String id;
                private String pic;
                private String title;
                private String type;

                public String getBuyPrice() {
                    return buyPrice;
                }

                public String getId() {
                    return id;
                }

                public String getPic() {
                    return pic;
                }

                public String getTitle() {
                    return title;
                }

                public String getType() {
                    return type;
                }
            }
        }
    }
}
