/*
 * Carries a find-ware order creation: category id, good id, a mark and a price.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of FindWareOrderCreate.
 */
public class RqFindWareOrderCreate {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String cate_id = "";
    private String good_id = "";
    private String mark = "";
    /**
     * Price is a String, so a value like "99.50" is kept as typed with no rounding.
     */
    private String price = "";

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
