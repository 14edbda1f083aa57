package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of AuctionDetail, AuctionIsPayCashDeposit, AuctionManagerDel, AuctionManagerEditShow, AuctionManagerGetSendingInfo, AuctionManagerPutAway, AuctionManagerSetStick, AuctionManagerSoldOut, AuctionOrderLogistics, LiveVideoDetail, MyAuctionOrderDelete.
 */
public class RqId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String id = "";

    public void setId(String id) {
        this.id = id;
    }
}
