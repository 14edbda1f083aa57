/*
 * Holds a reply of video entries under result.lists, each with id, pic, region, shopName, shopPic
 * and title strings. All of them are read-only and may be null.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of LiveVideoLists.
 */
public class LiveVideoLists {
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
             * id is a string, so match entries with equals, not ==.
             */
            private String id;
            /**
             * pic and shopPic are separate strings, and neither falls back to the other when null.
             */
            private String pic;
            private String region;
            private String shopName;
            private String shopPic;
            private String title;

            public String getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getRegion() {
                return region;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopPic() {
                return shopPic;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
