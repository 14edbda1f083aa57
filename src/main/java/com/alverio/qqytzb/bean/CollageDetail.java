/*
 * Holds the reply as a tree of getters only: error_code beside a result that pairs one InfoBean
 * with a list of PeopleListsBean entries. There are no setters and no constructor with arguments,
 * so fields can only be filled by reflection, and each stays null when its key is absent.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of CollageDetail.
 */
public class CollageDetail {
    /**
     * Stored as text, so any check against a numeric code must compare strings or parse first;
     * null when absent.
     */
    private String error_code;
    /**
     * Check for null before calling into it, since a reply without a result leaves it null.
     */
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private InfoBean info;
        /**
         * Returned as the stored list itself, not a copy, so changes made by a caller show in this
         * object; it may be null or empty.
         */
        private List<PeopleListsBean> peopleLists;

        public InfoBean getInfo() {
            return info;
        }

        public List<PeopleListsBean> getPeopleLists() {
            return peopleLists;
        }

        public static class InfoBean {
            private String buyPrice;
            /**
             * collageStatus is a String here, while CollageList's ListsBean keeps the same name as
             * an int, so code moving the value between the two must convert it.
             */
            private String collageStatus;
            private String limitTime;
            private String orderId;
            private String picture;
            /**
             * Every count and price in InfoBean, such as ptPeoples, ptPrice, sales and
             * shortPeoples, is a String; parse before arithmetic, and expect NumberFormatException
             * on non-numeric text.
             */
            private String ptPeoples;
            private String ptPrice;
            private String sales;
            private String shareTitle;
            private String shortPeoples;
            private String title;
            private String wareId;

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getCollageStatus() {
                return collageStatus;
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

            public String getPtPeoples() {
                return ptPeoples;
            }

            public String getPtPrice() {
                return ptPrice;
            }

            public String getSales() {
                return sales;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShortPeoples() {
                return shortPeoples;
            }

            public String getTitle() {
                return title;
            }

            public String getWareId() {
                return wareId;
            }
        }

        /**
         * One entry of peopleLists, with only an avatar and a nickname.
         */
        public static class PeopleListsBean {
            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
