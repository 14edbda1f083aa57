/*
 * Carries one messageId for a message-read request; it stays "" until setMessageId is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of MessageRead.
 */
public class RqMessageId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String messageId = "";

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
