/*
 * Carries a live id and a task type; both start as empty strings and can be set independently, in
 * any order.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of LiveTaskDoTask.
 */
public class RqTaskType {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String liveId = "";
    private String taskType = "";

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
