/*
 * Request body for an auction bid. It carries the auction id, the bid price as text, a fixed api
 * path and the token, which is written under the JSON key "x-ticket".
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.google.gson.annotations.SerializedName;
import com.talbelix.kg.library.utils.Contacts;

public class RqWSAuctionBid {

    /**
     * With no SerializedName, Gson writes this field under its own name, auction_id, unlike
     * xticket, which is renamed.
     */
    private String auction_id = "";

    /**
     * The token is captured from Contacts.UserToken at construction, not when the request is sent.
     */
    @SerializedName("x-ticket")
    private String xticket = Contacts.UserToken;
    private String api = "auctionfree.AuctionPush/push_bid";
    private String price = "";

    public String getAuction_id() {
        return auction_id;
    }

    public void setAuction_id(String auction_id) {
        this.auction_id = auction_id;
    }

    public String getXticket() {
        return xticket;
    }

    public void setXticket(String xticket) {
        this.xticket = xticket;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
