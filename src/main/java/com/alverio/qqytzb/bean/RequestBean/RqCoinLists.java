package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of CoinLists: the month ("yyyy-MM") and the page.
 */
public class RqCoinLists {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String date;
    private int page;

    public void setDate(String date) {
        this.date = date;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
