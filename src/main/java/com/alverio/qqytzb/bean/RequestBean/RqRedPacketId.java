/*
 * Carries a single red packet id, which stays an empty string until setRedPacketId is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of LiveGetRedPacket.
 */
public class RqRedPacketId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String redPacketId = "";

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }
}
