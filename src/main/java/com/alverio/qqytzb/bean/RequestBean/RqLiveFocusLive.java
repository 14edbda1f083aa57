/*
 * Carries an action and an anchor_id for a live focus request; both are free Strings, so no setter
 * limits which action values are allowed.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of LiveFocusLive.
 */
public class RqLiveFocusLive {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String action = "";
    private String anchor_id = "";

    public void setAction(String action) {
        this.action = action;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }
}
