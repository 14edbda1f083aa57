/*
 * Holds one page of platform messages under result.lists beside an error code. Each message
 * carries its title, time, read flag and type, plus relation ids and a shop type that tie it to
 * other records.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of PlatformMessageList.
 */
public class PlatformMessageList {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String createAt;
            /**
             * The read flag is text, so a missing key reads as null and callers compare strings,
             * not booleans.
             */
            private String isRead;
            private String messageId;
            /**
             * Uses underscore naming while its siblings are camelCase; the getter keeps the same
             * spelling.
             */
            private String order_type;
            /**
             * relationDetailId and relationId are two separate ids, and either may be null when
             * the message carries no relation.
             */
            private String relationDetailId;
            private String relationId;
            private String shopType;
            private String title;
            private String type;

            public String getCreateAt() {
                return createAt;
            }

            public String getIsRead() {
                return isRead;
            }

            public String getMessageId() {
                return messageId;
            }

            public String getOrder_type() {
                return order_type;
            }

            public String getRelationDetailId() {
                return relationDetailId;
            }

            public String getRelationId() {
                return relationId;
            }

            public String getShopType() {
                return shopType;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }
    }
}
