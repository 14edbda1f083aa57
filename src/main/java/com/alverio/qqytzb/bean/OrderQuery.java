/*
 * Models a shipment reply: an error code, a reason and a result with billNo, expressName, an int
 * status and a transport list of time and context steps.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of AuctionOrderLogistics, OrderPackageQuery.
 */
public class OrderQuery {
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
        private String billNo;
        private String expressName;
        /**
         * This is the only int field in the reply, so it reads 0 when it is not set rather than
         * null.
         */
        private int status;
        /**
         * The steps keep the order of the list; nothing here sorts them by time.
         */
        private List<TransportBean> transport;

        public String getBillNo() {
            return billNo;
        }

        public String getExpressName() {
            return expressName;
        }

        public int getStatus() {
            return status;
        }

        public List<TransportBean> getTransport() {
            return transport;
        }

        public static class TransportBean {
            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
