/*
 * Carries live feedback: the live id, a label name, text content and a list of images.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Request of LiveFeedback.
 */
public class RqLiveFeedback {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String content = "";
    /**
     * Empty by default; setImages stores the caller's list, not a copy.
     */
    private List<String> images = new ArrayList<>();
    private String labelName = "";
    private String liveId = "";

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
