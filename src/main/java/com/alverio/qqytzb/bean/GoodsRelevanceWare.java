/*
 * Reads a result with one list of ListsBean rows, each with a buy price, label, total sales,
 * picture and title.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of WareRelevanceWare.
 */
public class GoodsRelevanceWare {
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
             * Rows carry no id field, so nothing in this class identifies which goods a row stands
             * for.
             */
            private String buyPrice;
            private String label;
            /**
             * totalSales and buyPrice are strings; showing them needs no parsing, but sorting or
             * summing does.
             */
            private String totalSales;
            private String warePic;
            private String wareTitle;

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getLabel() {
                return label;
            }

            public String getTotalSales() {
                return totalSales;
            }

            public String getWarePic() {
                return warePic;
            }

            public String getWareTitle() {
                return wareTitle;
            }
        }
    }
}
