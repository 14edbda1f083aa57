/*
 * Holds the criteria for a goods search: keywords, shop, overseas flag, type, page and a filter
 * object.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of WareSearch.
 */
public class RqSearchGoods {
    private int time = Utils.getTime();
    private String sign = "isSign";
    /**
     * Starts as a fresh FilterBean, so the field is non-null unless setFilter is given null.
     */
    private FilterBean filter = new FilterBean();
    private String is_overseas = "";
    private String keywords = "";
    /**
     * Page and type default to 0 until set.
     */
    private int page;
    private String shopId = "";
    private int type;

    public void setFilter(FilterBean filter) {
        this.filter = filter;
    }

    public void setIs_overseas(String is_overseas) {
        this.is_overseas = is_overseas;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
