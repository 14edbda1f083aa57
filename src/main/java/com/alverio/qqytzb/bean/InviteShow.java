/*
 * Models a reply with an error code and a result that carries two count strings and two lists: the
 * caller's invite records and a ranking of inviters. Nothing in the class assigns a field, so
 * values arrive only from outside the getters, and any list or field that is never filled reads as
 * null.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of InviteShow: the coins and users an invite brought, the user's invite records and the
 * ranking of inviters.
 */
public class InviteShow {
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
         * Both counts are strings, so parse them before doing arithmetic and expect null if they
         * are absent.
         */
        private String invent_coin;
        private String invent_user_count;
        private List<InviteListsBean> inviteLists;
        private List<RankListsBean> rankLists;

        public String getInvent_coin() {
            return invent_coin;
        }

        public String getInvent_user_count() {
            return invent_user_count;
        }

        /**
         * Returns the stored list itself, so any change a caller makes to it shows up in this
         * object.
         */
        public List<InviteListsBean> getInviteLists() {
            return inviteLists;
        }

        public List<RankListsBean> getRankLists() {
            return rankLists;
        }

        public static class InviteListsBean {
            private String avatar;
            private String createAt;
            private String nickname;
            private String type;

            public String getAvatar() {
                return avatar;
            }

            public String getCreateAt() {
                return createAt;
            }

            public String getNickname() {
                return nickname;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * The ranking order is the order of the list as received; nothing here sorts it.
         */
        public static class RankListsBean {
            private String avatar;
            private String coins;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getCoins() {
                return coins;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
