/*
 * Holds one page of coin records under result.lists, each with a coins amount, a name and a time,
 * all as strings. The coins value stays text, so summing a page needs each entry parsed, and a
 * missing lists key leaves getLists() null.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of CoinLists: a page of the month's coin records.
 */
public class CoinLists {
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
            private String coins;
            private String name;
            private String time;

            public String getCoins() {
                return coins;
            }

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
