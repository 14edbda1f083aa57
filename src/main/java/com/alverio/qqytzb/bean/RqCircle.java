/*
 * Parses a user's profile header, with avatar, nickname, fans count, and follow and self flags,
 * all under result.info; success is checked through the inherited isOK.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of UserApMsg: another user's profile header.
 */
public class RqCircle extends Result {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private String avatar;
            /**
             * Counts and flags here are strings as given in the reply, so callers must parse or
             * compare them as text.
             */
            private String fans;
            private String isFoucs;
            private String isSelf;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getFans() {
                return fans;
            }

            public String getIsFoucs() {
                return isFoucs;
            }

            public String getIsSelf() {
                return isSelf;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
