/*
 * Holds a page of auctions under result.lists, each row with id, name, picture, start price, buy
 * price, time limit, status and visitor count, all strings read through getters. A missing lists
 * key leaves getLists() null, so iterating it needs a null check, while an empty list simply
 * yields no rows.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of AuctionLists.
 */
public class AuctionList {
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
            private String buyPrice;
            private String id;
            private String limitTime;
            private String name;
            private String pic;
            private String startPrice;
            /**
             * status and limitTime are raw strings; any mapping to a label or a countdown happens
             * outside this class.
             */
            private String status;
            private String visitPeoples;

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getId() {
                return id;
            }

            public String getLimitTime() {
                return limitTime;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getStartPrice() {
                return startPrice;
            }

            public String getStatus() {
                return status;
            }

            public String getVisitPeoples() {
                return visitPeoples;
            }
        }
    }
}
