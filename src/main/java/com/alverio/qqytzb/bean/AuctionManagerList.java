/*
 * Holds a page of auction rows under result.lists, each with id, name, picture, buy price, bid
 * count, creation time, status and payment flag. It mirrors AuctionList in shape but not in
 * fields: the two row types share only id, name, pic, buyPrice and status, so one cannot stand in
 * for the other.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of AuctionManagerLists.
 */
public class AuctionManagerList {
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
            private String bidTimes;
            private String buyPrice;
            private String create_at;
            private String id;
            /**
             * isPay is a String flag, so a missing key reads as null rather than false.
             */
            private String isPay;
            private String name;
            private String pic;
            private String status;

            public String getBidTimes() {
                return bidTimes;
            }

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getCreate_at() {
                return create_at;
            }

            public String getId() {
                return id;
            }

            public String getIsPay() {
                return isPay;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
