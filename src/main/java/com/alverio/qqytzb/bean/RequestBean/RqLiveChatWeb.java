/*
 * Request body for joining a live chat room, with the token written as "x-ticket" and a default
 * welcome greeting as content.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.google.gson.annotations.SerializedName;
import com.talbelix.kg.library.utils.Contacts;

public class RqLiveChatWeb {

    /**
     * liveId defaults to "1" rather than empty, so a caller that never sets it sends that id.
     */
    private String liveId = "1";
    /**
     * The token is copied from Contacts.UserToken at construction, not when the request is sent.
     */
    @SerializedName("x-ticket")
    private String xticket = Contacts.UserToken;
    private String api = "live.chat_room/userJoin";
    private String content = "欢迎光临";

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
