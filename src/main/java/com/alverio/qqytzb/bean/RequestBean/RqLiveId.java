/*
 * Carries one liveId, shared by the live detail, like, task and ware-list requests; it stays ""
 * until set.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of LiveDetail, LiveGiveLike, LiveTaskShow, LiveWareList.
 */
public class RqLiveId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String liveId = "";

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
