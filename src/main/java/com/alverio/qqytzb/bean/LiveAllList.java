/*
 * Describes a reply that lists rooms: an error code, a reason text and a result whose lists hold
 * one entry per room. Every value is a string with a getter and no setter. Callers therefore parse
 * counts and flags themselves and check each value for null.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of LiveAllLists.
 */
public class LiveAllList {
    private String error_code;
    /**
     * The reason text sits beside error_code at the top level. It is plain text and is null when
     * it is not filled.
     */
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
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String avatar;
            private String id;
            /**
             * isLive and leave_status are separate string flags. Read both, because this class
             * does not combine them into one state.
             */
            private String isLive;
            private String leave_status;
            private String limit;
            /**
             * Kept exactly as received; nothing here checks that it is a usable address.
             */
            private String m3u8_reurl;
            private String nums;
            private String pic;
            private String region;
            private String title;

            public String getAvatar() {
                return avatar;
            }

            public String getId() {
                return id;
            }

            public String getIsLive() {
                return isLive;
            }

            public String getLeave_status() {
                return leave_status;
            }

            public String getLimit() {
                return limit;
            }

            public String getM3u8_reurl() {
                return m3u8_reurl;
            }

            public String getNums() {
                return nums;
            }

            public String getPic() {
                return pic;
            }

            public String getRegion() {
                return region;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
