/*
 * Models a room task reply: an error code and a result that mixes string counters and levels with
 * three lists of fans levels, rights entries and value tasks. Every value is a string behind a
 * getter, and each list type is its own nested class. A caller reads the result first, then walks
 * whichever list it needs.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of LiveTaskShow.
 */
public class LiveRoomTask {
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
         * extraNums, unfinishNums, userVal and wareReceiveVal are numbers sent as text. Parse them
         * and allow for null or non-numeric input.
         */
        private String extraNums;
        private List<FansLevelArrDataBean> fansLevelArrData;
        private List<RightsInterestsArrBean> rightsInterestsArr;
        private String unfinishNums;
        private String userSelfLevel;
        private String userVal;
        private List<UserValTaskListsBean> userValTaskLists;
        private String wareReceive;
        private String wareReceiveVal;

        public String getExtraNums() {
            return extraNums;
        }

        public List<FansLevelArrDataBean> getFansLevelArrData() {
            return fansLevelArrData;
        }

        public List<RightsInterestsArrBean> getRightsInterestsArr() {
            return rightsInterestsArr;
        }

        public String getUnfinishNums() {
            return unfinishNums;
        }

        public String getUserSelfLevel() {
            return userSelfLevel;
        }

        public String getUserVal() {
            return userVal;
        }

        public List<UserValTaskListsBean> getUserValTaskLists() {
            return userValTaskLists;
        }

        public String getWareReceive() {
            return wareReceive;
        }

        public String getWareReceiveVal() {
            return wareReceiveVal;
        }

        /**
         * Each level has a name plus low and val strings. Nothing here orders the list or checks
         * that low and val form a range, so a caller that relies on either must check it.
         */
        public static class FansLevelArrDataBean {
            private String low;
            private String name;
            private String val;

            public String getLow() {
                return low;
            }

            public String getName() {
                return name;
            }

            public String getVal() {
                return val;
            }
        }

        public static class RightsInterestsArrBean {
            /**
             * isOpen is a string rather than a boolean, so compare it as text.
             */
            private String isOpen;
            private String name;
            private String pic;

            public String getIsOpen() {
                return isOpen;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }
        }

        public static class UserValTaskListsBean {
            /**
             * isDo is likewise a string flag, and type and val stay text for callers to interpret.
             */
            private String isDo;
            private String name;
            private String type;
            private String val;

            public String getIsDo() {
                return isDo;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
