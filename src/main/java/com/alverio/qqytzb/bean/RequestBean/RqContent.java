/*
 * Carries one content string for a feedback request; content stays "" if setContent is never
 * called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of FeedBackFeedBack.
 */
public class RqContent {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String content = "";

    public void setContent(String content) {
        this.content = content;
    }
}
