/*
 * Holds a reply listing id and name pairs under result.lists. Both values are read-only strings,
 * and a null or empty list leaves a caller nothing to pick from.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of OrderLogistics.
 */
public class LogisticsBean {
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
             * id is a string, so match entries with equals.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
