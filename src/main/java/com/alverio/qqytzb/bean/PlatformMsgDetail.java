/*
 * Holds the reply that returns one message's title and content under result, beside an error code.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of MessageRead.
 */
public class PlatformMsgDetail {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
