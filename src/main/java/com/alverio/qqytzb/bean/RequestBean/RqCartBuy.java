/*
 * Carries a cart checkout: order-wide fields such as address, express mode, coin use and store,
 * plus one CartOrderBean per entry in cartOrder. Callers fill each CartOrderBean, collect them in
 * a list and pass that list to setCartOrder. The nested beans also expose getters for four of
 * their six fields, so code can read back what was set on them.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.ListMode;
import com.talbelix.kg.library.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Request of CartBuy.
 */
public class RqCartBuy {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String addressId = "";
    /**
     * Starts as an empty list; setCartOrder stores the caller's list itself, so later edits to
     * that list show up here, and null is stored as given.
     */
    private List<CartOrderBean> cartOrder = new ArrayList<>();
    private String coin = "";
    private String expressMode = "";
    private String isUseCoin = "";
    private String storeId = "";

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCartOrder(List<CartOrderBean> cartOrder) {
        this.cartOrder = cartOrder;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setExpressMode(String expressMode) {
        this.expressMode = expressMode;
    }

    public void setIsUseCoin(String isUseCoin) {
        this.isUseCoin = isUseCoin;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Only cartIds and shopId lack getters; every field is a String, so cart amounts are kept as
     * text.
     */
    public static class CartOrderBean extends ListMode {
        private String cartAmounts = "";
        private String cartIds = "";
        private String couponId = "";
        private String isAuthenticate = "";
        private String remark = "";
        private String shopId = "";

        public String getCartAmounts() {
            return cartAmounts;
        }

        public void setCartAmounts(String cartAmounts) {
            this.cartAmounts = cartAmounts;
        }

        public void setCartIds(String cartIds) {
            this.cartIds = cartIds;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getIsAuthenticate() {
            return isAuthenticate;
        }

        public void setIsAuthenticate(String isAuthenticate) {
            this.isAuthenticate = isAuthenticate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }
}
