/*
 * Carries a label and page for an all-lives list request; an unset label is "" and an unset page
 * is 0.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of LiveAllLists.
 */
public class RqLabelPage {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String label = "";
    private int page;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
