package com.alverio.qqytzb.bean;

/**
 * Reply of the rich-text pages (agreements, rules, help): HTML content and an image.
 */
public class ContentBean {
    private String error_code;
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
        private String content;
        private String img;

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }
    }
}
