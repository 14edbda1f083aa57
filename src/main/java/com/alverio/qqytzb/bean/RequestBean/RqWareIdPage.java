/*
 * Carries a ware id and a page number for a paged team list; the page defaults to 0 and the id to
 * an empty string.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of CollageAllTeam.
 */
public class RqWareIdPage {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private int page;
    private String wareId = "";

    public void setPage(int page) {
        this.page = page;
    }

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }
}
