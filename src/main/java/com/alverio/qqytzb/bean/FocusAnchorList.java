/*
 * Maps result to one list of ListsBean entries plus a total string; each entry keeps anchor_id,
 * live_id, title and pic.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of LiveFocusAnchorList: one page of the anchors followed, and their total.
 */
public class FocusAnchorList {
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
        /**
         * total is text and independent of lists, so it can differ from the page size; parse it
         * before comparing with lists.size().
         */
        private String total;

        public List<ListsBean> getLists() {
            return lists;
        }

        public String getTotal() {
            return total;
        }

        public static class ListsBean {
            /**
             * anchor_id and live_id are two separate ids; mixing them up still compiles because
             * both are strings.
             */
            private String anchor_id;
            private String live_id;
            private String title;
            private String pic;

            public String getAnchor_id() {
                return anchor_id;
            }

            public String getLive_id() {
                return live_id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
