/*
 * Gson fills this reply of the video detail request by field name: result holds info, which
 * carries the video, its shop and one ware. Every info field is text, ids and buyPrice included,
 * so a JSON number arrives as its decimal string.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of LiveVideoDetail.
 */
public class VideoDetails {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Null when result has no info object, so getResult().getInfo() can be null even on a
         * reply that has a result.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            /**
             * Text, so a JSON number 9.9 arrives as "9.9"; no rounding or currency handling
             * happens here.
             */
            private String buyPrice;
            private String isFocus;
            private String shopId;
            private String shopName;
            private String shopPic;
            private String title;
            private String videoPic;
            /**
             * Handed over as received; nothing here checks that it is a well-formed URL.
             */
            private String videoUrl;
            private String wareId;
            private String warePic;
            private String wareTitle;

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getIsFocus() {
                return isFocus;
            }

            public String getShopId() {
                return shopId;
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

            public String getVideoPic() {
                return videoPic;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getWareId() {
                return wareId;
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
