/*
 * Models a reply of refund rows under result.lists. Each row holds twelve read-only strings about
 * the order, the item, the money, statuses and the goods shown. Numeric values such as money and
 * itemCount stay text, so callers parse them and allow for null.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of OrderOrderRefundLists.
 */
public class OrderRefundList {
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
            private String itemCount;
            /**
             * itemId and orderId are separate strings; this class does not link them or derive one
             * from the other.
             */
            private String itemId;
            private String label;
            private String money;
            private String orderId;
            /**
             * orderType, status and type are three distinct string fields. Compare each as text
             * and do not assume they share values.
             */
            private String orderType;
            private String shopName;
            private String status;
            private String type;
            /**
             * wareInfo and wareTitle are kept apart, and neither fills in for the other when null.
             */
            private String wareInfo;
            private String warePicture;
            private String wareTitle;

            public String getItemCount() {
                return itemCount;
            }

            public String getItemId() {
                return itemId;
            }

            public String getLabel() {
                return label;
            }

            public String getMoney() {
                return money;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getShopName() {
                return shopName;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public String getWareInfo() {
                return wareInfo;
            }

            public String getWarePicture() {
                return warePicture;
            }

            public String getWareTitle() {
                return wareTitle;
            }
        }
    }
}
