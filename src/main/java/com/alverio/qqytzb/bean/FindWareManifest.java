/*
 * Holds one list, user_order_list, each entry carrying an avatar and a content string.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of FindWareManifest: recent find-goods orders, one line each.
 */
public class FindWareManifest {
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
         * The snake_case spelling is part of the field name; since fields are reachable only
         * through getters and reflection, keep it as it is.
         */
        private List<UserOrderListBean> user_order_list;

        public List<UserOrderListBean> getUser_order_list() {
            return user_order_list;
        }

        public static class UserOrderListBean {
            private String avatar;
            /**
             * content is already the full line of text; nothing here builds it from parts.
             */
            private String content;

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
