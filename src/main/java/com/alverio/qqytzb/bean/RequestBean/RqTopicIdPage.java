/*
 * Carries a topic id and a page number for a paged comment list; page defaults to 0.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of CommentLists.
 */
public class RqTopicIdPage {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private int page;
    private String topicId = "";

    public void setPage(int page) {
        this.page = page;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
