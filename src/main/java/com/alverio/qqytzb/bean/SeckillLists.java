/*
 * Parses entries under result.lists, each with buy and ms prices, a label, picture, title, status,
 * end time, join count, an order status and a day time. Only dayTime has a setter, so it alone can
 * be changed after parsing.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of SeckillGetLists.
 */
public class SeckillLists {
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
            /**
             * A long, unlike the string endTime, so callers can do arithmetic on it without
             * parsing.
             */
            private long dayTime;
            private String endTime;
            private String joinPeoples;
            private String label;
            private String msPrice;
            /**
             * An int while status is a string; the two are separate fields and nothing here links
             * them.
             */
            private int orderStatus;
            private String picture;
            private String status;
            private String title;

            public String getBuyPrice() {
                return buyPrice;
            }

            public long getDayTime() {
                return dayTime;
            }

            /**
             * The only setter in the class, so dayTime can be overwritten after the reply is
             * parsed.
             */
            public void setDayTime(long dayTime) {
                this.dayTime = dayTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getJoinPeoples() {
                return joinPeoples;
            }

            public String getLabel() {
                return label;
            }

            public String getMsPrice() {
                return msPrice;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public String getPicture() {
                return picture;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
