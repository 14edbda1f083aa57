/*
 * Request body for the chat-room focus push call. Gson writes liveId, the fixed api path and the
 * token under the JSON key "x-ticket".
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.google.gson.annotations.SerializedName;
import com.talbelix.kg.library.utils.Contacts;

public class RqFocusPush {

    /**
     * Contacts.UserToken is read when the object is built, so a later token change is not picked
     * up unless setXticket is called.
     */
    @SerializedName("x-ticket")
    private String xticket = Contacts.UserToken;
    private String api = "live.ChatRoom/focus_push";
    private String liveId = "";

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

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
