/*
 * Holds one bargain's detail under result: a status, an info block about the goods and order, and
 * a list of people entries. Prices, counts, times and flags in InfoBean are all strings, so any
 * arithmetic on them must parse them first, and any missing key reads as null.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of BargainDetail.
 */
public class BargainDetail {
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
         * bargainStatus sits beside info, not inside it, so the status is read from result while
         * the goods data comes from getInfo().
         */
        private String bargainStatus;
        private InfoBean info;
        private List<PeopleListsBean> peopleLists;

        public String getBargainStatus() {
            return bargainStatus;
        }

        public InfoBean getInfo() {
            return info;
        }

        public List<PeopleListsBean> getPeopleLists() {
            return peopleLists;
        }

        public static class InfoBean {
            private String bargainPrice;
            private String buyPrice;
            private String cutAllPrice;
            private String isPay;
            private String limitTime;
            /**
             * orderId, wareId and shareId are separate ids in the same block; nothing here ties
             * one to another.
             */
            private String orderId;
            private String picture;
            private String sales;
            private String shareId;
            private String shareTitle;
            private String title;
            private String wareId;

            public String getBargainPrice() {
                return bargainPrice;
            }

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getCutAllPrice() {
                return cutAllPrice;
            }

            public String getIsPay() {
                return isPay;
            }

            public String getLimitTime() {
                return limitTime;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getPicture() {
                return picture;
            }

            public String getSales() {
                return sales;
            }

            public String getShareId() {
                return shareId;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getTitle() {
                return title;
            }

            public String getWareId() {
                return wareId;
            }
        }

        /**
         * Each entry has an avatar, nickname, time and price, kept in the order the reply gives;
         * it has the same fields as AuctionDetail's JoinListsBean but is a distinct type, so one
         * cannot be passed as the other.
         */
        public static class PeopleListsBean {
            private String avatar;
            private String createAt;
            private String nickname;
            private String price;

            public String getAvatar() {
                return avatar;
            }

            public String getCreateAt() {
                return createAt;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
