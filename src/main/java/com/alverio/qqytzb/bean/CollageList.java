/*
 * Maps one reply to a result holding a list of ListsBean rows, each with prices, people counts,
 * status text and a picture, all read through getters only.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of CollageOrderList.
 */
public class CollageList {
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
            private String buyPrice;
            /**
             * The only int field in these rows; an absent key leaves it 0, which cannot be told
             * apart from a real 0.
             */
            private int collageStatus;
            private String id;
            /**
             * joinLists is a list of plain strings, returned as the stored reference, and is null
             * when absent.
             */
            private List<String> joinLists;
            private String label;
            private String picture;
            /**
             * ptPeoples, ptPrice and buyPrice are text, so numeric use needs parsing; status and
             * tips are separate strings beside the int collageStatus.
             */
            private String ptPeoples;
            private String ptPrice;
            private String status;
            private String tips;
            private String title;

            public String getBuyPrice() {
                return buyPrice;
            }

            public int getCollageStatus() {
                return collageStatus;
            }

            public String getId() {
                return id;
            }

            public List<String> getJoinLists() {
                return joinLists;
            }

            public String getLabel() {
                return label;
            }

            public String getPicture() {
                return picture;
            }

            public String getPtPeoples() {
                return ptPeoples;
            }

            public String getPtPrice() {
                return ptPrice;
            }

            public String getStatus() {
                return status;
            }

            public String getTips() {
                return tips;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
