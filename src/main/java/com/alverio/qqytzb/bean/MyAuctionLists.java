/*
 * Models a reply of auction order rows under result.lists. Each row holds twelve strings covering
 * bid counts, price, flags, statuses, labels, a picture and a shop. All of them are read-only and
 * stay text, so callers parse counts and compare flags as strings.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of MyAuctionOrderLists.
 */
public class MyAuctionLists {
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
             * bidTimes and selfBidTimes are two separate counts held as text. Parse each one, and
             * treat null as having no value rather than as zero.
             */
            private String bidTimes;
            private String buyPrice;
            private String id;
            /**
             * isOut and isPay are flags held as strings, not booleans.
             */
            private String isOut;
            private String isPay;
            private String name;
            /**
             * orderStatus and status are distinct fields; read the one a screen needs, because
             * this class does not relate them.
             */
            private String orderStatus;
            private String pic;
            private String selfBidTimes;
            private String shopName;
            private String status;
            private String wareLabel;

            public String getBidTimes() {
                return bidTimes;
            }

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getId() {
                return id;
            }

            public String getIsOut() {
                return isOut;
            }

            public String getIsPay() {
                return isPay;
            }

            public String getName() {
                return name;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getPic() {
                return pic;
            }

            public String getSelfBidTimes() {
                return selfBidTimes;
            }

            public String getShopName() {
                return shopName;
            }

            public String getStatus() {
                return status;
            }

            public String getWareLabel() {
                return wareLabel;
            }
        }
    }
}
