package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of AddressList, BargainLists, CartLists, CollageOrderList, LiveFocusAnchorList, OrderOrderRefundLists, PlatformMessageList, SeckillGetLists, UserCollectLists, UserFocusFriendsLists, UserFocusShopLists.
 */
public class RqPage {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private int page;

    public void setPage(int page) {
        this.page = page;
    }
}
