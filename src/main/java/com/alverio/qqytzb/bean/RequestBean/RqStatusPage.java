/*
 * Carries a page number and a status filter; page starts at 0 and status at an empty string.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of MyAuctionOrderLists.
 */
public class RqStatusPage {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private int page;
    private String status = "";

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
