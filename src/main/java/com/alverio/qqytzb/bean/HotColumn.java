/*
 * Holds a reply that wraps a list of columns, each with an id, a name and a check flag; the flag
 * is the only value that can change after the object exists.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of LiveHotColumn.
 */
public class HotColumn {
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

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            /**
             * This is the only field here with a setter. It is false until setCheck is called,
             * because a boolean field defaults to false.
             */
            private boolean check;
            private String id;
            private String name;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
