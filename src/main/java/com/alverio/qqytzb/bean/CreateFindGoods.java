/*
 * Returns error_code, reason and a result holding just the new order_id.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of FindWareOrderCreate.
 */
public class CreateFindGoods {
    private String error_code;
    private String reason;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * order_id here is a String, while FindGoodsShowOrder uses the same name for an object.
         */
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
