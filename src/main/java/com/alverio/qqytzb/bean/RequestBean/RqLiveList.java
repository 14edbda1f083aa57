/*
 * Carries a label, page and int type for a live list request; page and type both stay 0 unless
 * their setters run.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of LiveLists.
 */
public class RqLiveList {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String label = "";
    private int page;
    private int type;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setType(int type) {
        this.type = type;
    }
}
