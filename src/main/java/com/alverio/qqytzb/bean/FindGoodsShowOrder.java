/*
 * Combines the order summary in result.order_id with a list of HotRecommendBean goods.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of FindWareOrder: the find-goods order and the goods recommended with it.
 */
public class FindGoodsShowOrder {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Despite its name, order_id holds an OrderIdBean object, unlike CreateFindGoods where
         * order_id is a String.
         */
        private OrderIdBean order_id;
        /**
         * HotRecommendBean here is the class of that name in this package, not the one nested in
         * HomePage.
         */
        private List<HotRecommendBean> ware_list;

        public OrderIdBean getOrder_id() {
            return order_id;
        }

        public List<HotRecommendBean> getWare_list() {
            return ware_list;
        }

        public static class OrderIdBean {
            private String good_image;
            private String good_name;
            private String price;

            public String getGood_image() {
                return good_image;
            }

            public String getGood_name() {
                return good_name;
            }

            /**
             * price is text; parse it before any arithmetic.
             */
            public String getPrice() {
                return price;
            }
        }
    }
}
