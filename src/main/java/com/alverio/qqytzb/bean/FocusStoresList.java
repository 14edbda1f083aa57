/*
 * Same shape as the other follow lists: a list of ListsBean entries with shopId, name, pic and
 * nums, plus a total string.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of UserFocusShopLists: one page of the shops followed, and their total.
 */
public class FocusStoresList {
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
         * total is held as text and kept apart from lists; parse it before comparing it with the
         * list's size.
         */
        private String total;

        public List<ListsBean> getLists() {
            return lists;
        }

        public String getTotal() {
            return total;
        }

        public static class ListsBean {
            private String shopId;
            private String name;
            private String pic;
            /**
             * nums is a per-entry count held as text, separate from the list-wide total.
             */
            private String nums;

            public String getShopId() {
                return shopId;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getNums() {
                return nums;
            }
        }
    }
}
