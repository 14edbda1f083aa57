/*
 * Carries the page number of one auction ware-list request; page is 0 unless setPage is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of AuctionManagerWareList.
 */
public class RqAuctionWareList {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private int page;

    public void setPage(int page) {
        this.page = page;
    }
}
