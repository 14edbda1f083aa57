/*
 * Holds a page of bargain offers under result.lists, each with id, title, picture, label, several
 * prices, a join count, an end time and statuses. Every field is a read-only String except
 * dayTime, a long that also has a setter, so it is the one value code may change after the reply
 * is read.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of BargainLists.
 */
public class BargainLists {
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
            private String bargainStatus;
            private String buyPrice;
            private String cprice;
            /**
             * dayTime is 0 when the reply has no such key; as a primitive it is never null, unlike
             * endTime beside it, which holds its value as text.
             */
            private long dayTime;
            private String endTime;
            private String id;
            private String joinPeoples;
            private String kzprice;
            private String label;
            private String picture;
            /**
             * status and bargainStatus are two separate strings on the same row.
             */
            private String status;
            private String title;

            public String getBargainStatus() {
                return bargainStatus;
            }

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getCprice() {
                return cprice;
            }

            public long getDayTime() {
                return dayTime;
            }

            public void setDayTime(long dayTime) {
                this.dayTime = dayTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getId() {
                return id;
            }

            public String getJoinPeoples() {
                return joinPeoples;
            }

            public String getKzprice() {
                return kzprice;
            }

            public String getLabel() {
                return label;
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
