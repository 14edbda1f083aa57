/*
 * Holds the stored settings of one auction under result: goods name, picture and image list, start
 * price, bid increment, deposit, deadline, extension, freight settings and snapshot id. Each
 * value, flags included, is a String behind a getter with no setter, so a form can read them but
 * cannot write back through this class.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of AuctionManagerEditShow.
 */
public class AuctionEditShow {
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
        /**
         * auctionTimeExtend is one String here, while AuctionTimeSelect offers the choices as a
         * list of strings.
         */
        private String auctionTimeExtend;
        private String authenticatePoint;
        private String bidIncrement;
        private String cashDeposit;
        private String deadlineDate;
        private String freeFreight;
        /**
         * imgs is a list while picture is a single string; label is also one string here, unlike
         * the label list in AuctionDetail.
         */
        private List<String> imgs;
        /**
         * The is-prefixed flags are Strings, so a missing key gives null rather than false, and
         * callers compare their text.
         */
        private String isFreeFreight;
        private String isPaymentCashDeposit;
        private String isSetSevenDaysFree;
        private String label;
        private String picture;
        private String reason;
        private String snapshotId;
        private String startPrice;
        private String wareName;

        public String getAuctionTimeExtend() {
            return auctionTimeExtend;
        }

        public String getAuthenticatePoint() {
            return authenticatePoint;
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

        public String getFreeFreight() {
            return freeFreight;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getIsFreeFreight() {
            return isFreeFreight;
        }

        public String getIsPaymentCashDeposit() {
            return isPaymentCashDeposit;
        }

        public String getIsSetSevenDaysFree() {
            return isSetSevenDaysFree;
        }

        public String getLabel() {
            return label;
        }

        public String getPicture() {
            return picture;
        }

        public String getReason() {
            return reason;
        }

        public String getSnapshotId() {
            return snapshotId;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public String getWareName() {
            return wareName;
        }
    }
}
