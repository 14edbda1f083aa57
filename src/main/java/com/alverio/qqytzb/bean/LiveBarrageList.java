/*
 * Holds a reply whose result is itself a list rather than an object with a lists field, so
 * getResult returns the messages directly. Each message has content, nickname and user_level, all
 * strings.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of LiveBarrageList.
 */
public class LiveBarrageList {
    private String error_code;
    private List<ResultBean> result;

    public String getError_code() {
        return error_code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String content;
        private String nickname;
        private String user_level;

        public String getContent() {
            return content;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_level() {
            return user_level;
        }
    }
}
