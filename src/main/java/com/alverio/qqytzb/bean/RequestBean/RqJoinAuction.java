package com.alverio.qqytzb.bean.RequestBean;

import com.google.gson.annotations.SerializedName;
import com.talbelix.kg.library.utils.Contacts;

/**
 * The auction room's WebSocket message that joins the room of one auction, like RqWSAuctionBid.
 */
public class RqJoinAuction {

    private String auction_id = "";

    @SerializedName("x-ticket")
    private String xticket = Contacts.UserToken;
    private String api = "auctionfree.AuctionPush/join_auction";

    public void setAuction_id(String auction_id) {
        this.auction_id = auction_id;
    }
}
