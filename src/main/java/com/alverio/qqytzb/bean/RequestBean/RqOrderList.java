/*
 * Carries an order list query: a filter String, a type String and a page number, which is 0 unless
 * setPage is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of OrderLists.
 */
public class RqOrderList {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String filter = "";
    private int page;
    private String type = "";

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setType(String type) {
        this.type = type;
    }
}
