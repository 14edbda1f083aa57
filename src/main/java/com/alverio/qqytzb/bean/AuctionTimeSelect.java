/*
 * Holds the choices for an auction's end: a list of time-extension options and a list of dates,
 * each date carrying its own list of times.
 */
package com.alverio.qqytzb.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of AuctionTimeSelect.
 */
public class AuctionTimeSelect {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<String> auctionTimeExtend;
        private List<DateListBean> dateList;

        public List<String> getAuctionTimeExtend() {
            return auctionTimeExtend;
        }

        public List<DateListBean> getDateList() {
            return dateList;
        }

        public static class DateListBean {
            private String date;
            /**
             * timeChecks starts empty and has no setter; getTimeChecks returns this same list, so
             * the caller adds or changes entries in place, and nothing here keeps its length equal
             * to timeList's.
             */
            private List<Boolean> timeChecks = new ArrayList<>();
            private List<String> timeList;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<Boolean> getTimeChecks() {
                return timeChecks;
            }

            public List<String> getTimeList() {
                return timeList;
            }

            public void setTimeList(List<String> timeList) {
                this.timeList = timeList;
            }
        }
    }
}
