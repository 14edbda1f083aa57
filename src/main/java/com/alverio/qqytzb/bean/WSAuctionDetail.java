package com.alverio.qqytzb.bean;

/**
 * A message of the auction room's WebSocket: type "bidAuction" (a bid, with isSelf and content) or "bid_error".
 */
public class WSAuctionDetail {
    private String content;
    private String isSelf;
    private String type;

    public String getContent() {
        return content;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public String getType() {
        return type;
    }
}
