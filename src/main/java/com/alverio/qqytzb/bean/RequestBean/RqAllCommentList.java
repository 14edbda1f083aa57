/*
 * Builds the body of a paged comment list request, with time and sign. storeId and type default to
 * "" and page defaults to 0.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of ExperienceCommentLists.
 */
public class RqAllCommentList {
    private int time = Utils.getTime();
    private String sign = "isSign";
    /**
     * Stays 0 unless setPage is called, so a request sent without setting it asks for page 0.
     */
    private int page;
    private String storeId = "";
    private String type = "";

    public void setPage(int page) {
        this.page = page;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
