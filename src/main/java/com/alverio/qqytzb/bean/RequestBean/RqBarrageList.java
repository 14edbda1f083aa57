/*
 * Carries a live id and an end_time for a barrage-list request; both are Strings, so end_time
 * holds whatever text the caller passes.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of LiveBarrageList.
 */
public class RqBarrageList {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String end_time = "";
    private String liveId = "";

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
