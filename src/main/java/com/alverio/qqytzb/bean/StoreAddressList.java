/*
 * Gson builds this reply of the store list request by field name: result holds a list of store
 * entries, and every entry field is read as text.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of BrandStoreLists.
 */
public class StoreAddressList {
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
         * Null when the reply has no lists key, while an empty JSON array gives an empty list, so
         * callers have to tell the two apart.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            /**
             * A JSON number arrives here as its text, e.g. 1.2 becomes "1.2"; nothing converts it.
             */
            private String distance;
            private String id;
            private String pic;
            private String sales;
            private String stars;
            private String telephone;
            private String title;

            public String getDistance() {
                return distance;
            }

            public String getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getSales() {
                return sales;
            }

            public String getStars() {
                return stars;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
