/*
 * Parses the details for sending an item: an address block with name, telephone and full address,
 * an authenticate point string, and item info with name, picture, label, buy price and bid count.
 * It has its own error_code rather than extending Result.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of AuctionManagerGetSendingInfo.
 */
public class SendingInfo {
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
         * No initializer, so it is null if the reply omits it; the same holds for info.
         */
        private AddressInfoBean addressInfo;
        /**
         * A plain string held beside the two nested objects, not inside either.
         */
        private String authenticatePoint;
        private InfoBean info;

        public AddressInfoBean getAddressInfo() {
            return addressInfo;
        }

        public String getAuthenticatePoint() {
            return authenticatePoint;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class AddressInfoBean {
            private String fullAddress;
            private String name;
            private String telephone;

            public String getFullAddress() {
                return fullAddress;
            }

            public String getName() {
                return name;
            }

            public String getTelephone() {
                return telephone;
            }
        }

        public static class InfoBean {
            /**
             * A string count; no number conversion happens here.
             */
            private String bidTimes;
            private String buyPrice;
            private String label;
            private String name;
            private String picture;

            public String getBidTimes() {
                return bidTimes;
            }

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getLabel() {
                return label;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }
        }
    }
}
