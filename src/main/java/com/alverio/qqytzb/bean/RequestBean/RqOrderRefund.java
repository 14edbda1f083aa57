/*
 * Carries a refund application: which order and item, how many items and how much money, whether
 * freight is refunded, a reason and remark, and a list of images. Every field but images is a
 * String defaulting to "", so counts and amounts are kept as text, for example itemCount "2" and
 * money "10.00".
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Request of OrderRefund.
 */
public class RqOrderRefund {
    private int time = Utils.getTime();
    private String sign = "isSign";
    /**
     * Empty until setImages runs; the caller's list is stored, not copied.
     */
    private List<String> images = new ArrayList<>();
    private String isRefundFreight = "";
    private String itemCount = "";
    private String itemId = "";
    private String money = "";
    private String orderId = "";
    private String orderType = "";
    private String reason = "";
    private String remark = "";
    private String type = "";

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setIsRefundFreight(String isRefundFreight) {
        this.isRefundFreight = isRefundFreight;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }
}
