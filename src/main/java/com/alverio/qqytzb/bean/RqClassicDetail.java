/*
 * Parses an article reply into result.info, which holds a title and content; each nested level can
 * be null if the reply lacks it.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of ClassDetail: a classroom article with its rich-text content.
 */
public class RqClassicDetail extends Result {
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
            /**
             * Held exactly as received; this class does no parsing of it.
             */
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
}
