/*
 * Holds error_code, reason and a list of rows, each with a title, type, num and creation time.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of HomeMessage: the message centre's rows, one per kind of message.
 */
public class HomeMessage {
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
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            /**
             * createAt is a string as received; nothing here parses it into a date.
             */
            private String createAt;
            /**
             * num is text; a check such as num > 0 needs Integer.parseInt first, which throws on
             * empty or non-numeric text.
             */
            private String num;
            private String title;
            /**
             * type is a String, so compare it with equals, not ==.
             */
            private String type;

            public String getCreateAt() {
                return createAt;
            }

            public String getNum() {
                return num;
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
