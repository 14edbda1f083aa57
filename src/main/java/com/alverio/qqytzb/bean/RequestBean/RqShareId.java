/*
 * Carries one share id for a bargain help request, empty until setShareId is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of BargainHelpBargain.
 */
public class RqShareId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String shareId = "";

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }
}
