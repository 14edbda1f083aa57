package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of AuctionManagerWareList.
 */
public class AuctionManagerWareList {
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
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * One of the seller's goods offered for auction. Only the popup's adapter reads it, so the keys
         * follow the same goods in AuctionEditShow.
         */
        public static class ListsBean {
            private String picture;
            private String wareName;

            public String getPicture() {
                return picture;
            }

            public String getWareName() {
                return wareName;
            }
        }
    }
}
