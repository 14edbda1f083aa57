/*
 * Builds the body of a paged auction list request: a label id, a page number and a nested
 * FilterBean of three int options, plus time and sign.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of AuctionLists.
 */
public class RqAuctionList {
    private int time = Utils.getTime();
    private String sign = "isSign";
    /**
     * Starts as a new FilterBean with all three options at -1, so a request always carries a
     * filter object unless setFilter(null) is called.
     */
    private FilterBean filter = new FilterBean();
    private String label_id = "";
    /**
     * Defaults to 0 until setPage is called.
     */
    private int page;

    public void setFilter(FilterBean filter) {
        this.filter = filter;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public static class FilterBean {
        /**
         * All three options start at -1 and keep that value unless their setter is called.
         */
        private int isRecommend = -1;
        private int priceOrder = -1;
        private int visitOrder = -1;

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setPriceOrder(int priceOrder) {
            this.priceOrder = priceOrder;
        }

        public void setVisitOrder(int visitOrder) {
            this.visitOrder = visitOrder;
        }
    }
}
