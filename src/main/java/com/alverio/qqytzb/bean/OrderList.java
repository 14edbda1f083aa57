/*
 * Holds a reply of orders under result.lists. Each order is an OrderResultBean, the same type
 * OrderDetail wraps for a single order, and the list may be null.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of OrderLists.
 */
public class OrderList {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<OrderResultBean> lists;

        public List<OrderResultBean> getLists() {
            return lists;
        }
    }
}
