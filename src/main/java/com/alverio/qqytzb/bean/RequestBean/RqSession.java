package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Asks for the device session of this IMEI.
 */
public class RqSession {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String imei = "";

    public RqSession(String imei) {
        this.imei = imei;
    }
}
