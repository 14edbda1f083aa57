/*
 * Holds the reply for one refund's detail: status, type, amounts, reasons and remarks, the images
 * attached, the goods it concerns, and a storehouse with address, name and telephone. The outer
 * reason and result.reason are two separate fields at different levels. Gson fills the class, as
 * the annotation on telephoneX shows.
 */
package com.alverio.qqytzb.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of OrderOrderRefundDetail.
 */
public class RefundDetails {
    private String error_code;
    /**
     * The reply-level reason, which sits beside error_code. It is not the same field as
     * ResultBean.reason.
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
        /**
         * autoConfirmAt and createAt are kept as text and are not parsed here.
         */
        private String autoConfirmAt;
        private String createAt;
        /**
         * The attached images as strings; null when the key is absent.
         */
        private List<String> images;
        private String itemCount;
        private String itemId;
        private String label;
        private String money;
        private String orderId;
        private String orderType;
        /**
         * The refund's own reason, read from result, not from the reply's top level.
         */
        private String reason;
        private String refundId;
        private String refundNo;
        /**
         * rejectRemark and remark are separate texts, and either may be null.
         */
        private String rejectRemark;
        private String remark;
        /**
         * Status and type are text, so callers compare them as strings.
         */
        private String status;
        /**
         * Nested object; null when the reply has no storehouse, so callers check it before reading
         * address, name or telephone.
         */
        private StorehouseBean storehouse;
        private String type;
        private String wareInfo;
        private String warePicture;
        private String wareTitle;

        public String getAutoConfirmAt() {
            return autoConfirmAt;
        }

        public String getCreateAt() {
            return createAt;
        }

        public List<String> getImages() {
            return images;
        }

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

        public String getReason() {
            return reason;
        }

        public String getRefundId() {
            return refundId;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public String getRejectRemark() {
            return rejectRemark;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public StorehouseBean getStorehouse() {
            return storehouse;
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

        public static class StorehouseBean {
            private String address;
            private String name;
            @SerializedName("telephone")
            private String telephoneX;

            public String getAddress() {
                return address;
            }

            public String getName() {
                return name;
            }

            public String getTelephoneX() {
                return telephoneX;
            }
        }
    }
}
