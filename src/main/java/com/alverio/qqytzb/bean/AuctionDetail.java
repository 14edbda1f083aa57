/*
 * Holds one auction's detail: a status code and reason at the top, then under result a nickname
 * and avatar, prices, deposit, deadline, pictures, labels and the joined entries. Every value,
 * prices and times included, is a String, so any arithmetic or comparison needs parsing first, and
 * a key absent from the reply leaves null.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of AuctionDetail.
 */
public class AuctionDetail {
    private String error_code;
    /**
     * This top-level reason is separate from the reason inside result; the two are read through
     * different getters.
     */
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
        private String authenticateAdvertising;
        private String avatar;
        private String bidIncrement;
        private String cashDeposit;
        private String deadlineDate;
        private String id;
        private String isSelf;
        /**
         * Each entry holds an avatar, nickname, price and creation time; if the key is absent the
         * list is null, not empty.
         */
        private List<JoinListsBean> joinLists;
        private List<String> label;
        private String nickname;
        private List<String> picArrs;
        private String publishTime;
        private String reason;
        private String startPrice;

        public String getAuthenticateAdvertising() {
            return authenticateAdvertising;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBidIncrement() {
            return bidIncrement;
        }

        public String getCashDeposit() {
            return cashDeposit;
        }

        public String getDeadlineDate() {
            return deadlineDate;
        }

        public String getId() {
            return id;
        }

        /**
         * isSelf is a String, not a boolean, so tests on it compare text and a missing key gives
         * null rather than false.
         */
        public String getIsSelf() {
            return isSelf;
        }

        public List<JoinListsBean> getJoinLists() {
            return joinLists;
        }

        public List<String> getLabel() {
            return label;
        }

        public String getNickname() {
            return nickname;
        }

        public List<String> getPicArrs() {
            return picArrs;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getReason() {
            return reason;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public static class JoinListsBean {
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
