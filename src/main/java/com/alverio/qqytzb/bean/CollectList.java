/*
 * Wraps error_code and a result whose lists field holds the page's rows; each ListsBean carries a
 * ware id, title, picture, buy price and type, all as strings.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of UserCollectLists: one page of the user's favourite goods.
 */
public class CollectList {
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

        /**
         * Returns the stored list; it is null when the reply has no lists key, so guard before
         * iterating.
         */
        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            /**
             * Keep wareId as a String when passing it on, since turning it into a number would
             * drop leading zeros or fail on non-digits.
             */
            private String wareId;
            private String wareTitle;
            private String warePic;
            private String buyPrice;
            private String type;

            public String getWareId() {
                return wareId;
            }

            public String getWareTitle() {
                return wareTitle;
            }

            public String getWarePic() {
                return warePic;
            }

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getType() {
                return type;
            }
        }
    }
}
