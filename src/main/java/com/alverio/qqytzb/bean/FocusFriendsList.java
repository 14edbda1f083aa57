/*
 * Same shape as FocusAnchorList and FocusStoresList: a list of entries and a total, here with
 * userId, nickname and avatar.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of UserFocusFriendsLists: one page of the users followed, and their total.
 */
public class FocusFriendsList {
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
        /**
         * total is a String and is not derived from lists.
         */
        private String total;

        public List<ListsBean> getLists() {
            return lists;
        }

        public String getTotal() {
            return total;
        }

        public static class ListsBean {
            /**
             * userId is camelCase while FocusAnchorList uses anchor_id; keep each spelling as it
             * is, since the fields are reachable only through reflection.
             */
            private String userId;
            private String nickname;
            private String avatar;

            public String getUserId() {
                return userId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
