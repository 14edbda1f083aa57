/*
 * Carries goods-list filter settings as three ints: price ordering, sales ordering and a recommend
 * flag.
 */
package com.alverio.qqytzb.bean.RequestBean;

public class FilterBean {

    /**
     * All three fields start at -1; what other values mean is decided by the code that reads them.
     */
    private int priceOrder = -1;
    private int salesOrder = -1;
    private int isRecommend = -1;

    public int getPriceOrder() {
        return priceOrder;
    }

    public void setPriceOrder(int priceOrder) {
        this.priceOrder = priceOrder;
    }

    public int getSalesOrder() {
        return salesOrder;
    }

    public void setSalesOrder(int salesOrder) {
        this.salesOrder = salesOrder;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }
}
