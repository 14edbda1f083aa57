/*
 * Carries one order_id for a find-ware order request; it stays "" until setOrder_id is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of FindWareOrder.
 */
public class RqFindGoodsOrderId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String order_id = "";

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
