/*
 * Request body for liking a live stream; Gson writes liveId, the token under "x-ticket" and the
 * fixed api path.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.google.gson.annotations.SerializedName;
import com.talbelix.kg.library.utils.Contacts;

public class RqLiveLike {

    public RqLiveLike() {
    }

    /**
     * liveId starts empty, so it has to be set before sending to name a live stream.
     */
    private String liveId = "";
    /**
     * The token is read from Contacts.UserToken when the object is built.
     */
    @SerializedName("x-ticket")
    private String xticket = Contacts.UserToken;
    private String api = "live.chat_room/live_like";

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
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
}
