/*
 * Carries every field of a collage join-team order in one flat object: address, sku and amount,
 * coupon and coin use, express mode, remark, and the parent and sharing user ids. All twelve
 * payload fields are Strings defaulting to "", so numeric values such as amount are held as text,
 * for example "2" rather than 2. Each setter only stores its argument; none checks or converts it.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of CollagejoinTeam.
 */
public class RqCollageJoinTeam {
    /**
     * Fixed when the object is built, not when it is later used.
     */
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String addressId = "";
    private String amount = "";
    private String coin = "";
    private String couponId = "";
    private String expressMode = "";
    private String isAuthenticate = "";
    private String isUseCoin = "";
    private String parentId = "";
    private String remark = "";
    private String shareUserId = "";
    private String skuId = "";
    private String storeId = "";

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setExpressMode(String expressMode) {
        this.expressMode = expressMode;
    }

    public void setIsAuthenticate(String isAuthenticate) {
        this.isAuthenticate = isAuthenticate;
    }

    public void setIsUseCoin(String isUseCoin) {
        this.isUseCoin = isUseCoin;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
