/*
 * Models the reply for one room: an error code, a reason and a result with ids, pictures, texts,
 * counts, an isFocus flag, an m3u8_reurl value and a par_list of content strings. Every value can
 * only be read through a getter, and counts and flags stay strings. Any part may be null, so
 * callers check the result before reading its fields.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of LiveDetail.
 */
public class LiveDetail {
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
        private String ad_img;
        /**
         * Three ids sit side by side here: anchorId, liveId and shopId. They are separate strings,
         * so pass the one a call expects rather than assuming they match.
         */
        private String anchorId;
        private String avatar;
        private String evaluateNums;
        private String isFocus;
        private String limit;
        private String liveId;
        private String liveIntroduction;
        private String m3u8_reurl;
        private String nums;
        /**
         * Each entry wraps a single content string. An empty list and a null list differ, so check
         * both before iterating.
         */
        private List<ParListBean> par_list;
        private String pic;
        private String shareTitle;
        private String shopId;
        private String title;
        private String url;

        public String getAd_img() {
            return ad_img;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getEvaluateNums() {
            return evaluateNums;
        }

        public String getIsFocus() {
            return isFocus;
        }

        public String getLimit() {
            return limit;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getLiveIntroduction() {
            return liveIntroduction;
        }

        public String getM3u8_reurl() {
            return m3u8_reurl;
        }

        public String getNums() {
            return nums;
        }

        public List<ParListBean> getPar_list() {
            return par_list;
        }

        public String getPic() {
            return pic;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShopId() {
            return shopId;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public static class ParListBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
