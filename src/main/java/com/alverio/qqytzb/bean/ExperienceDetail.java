/*
 * Maps the reply into three parts under result: info with a name, address, coordinates, labels and
 * stars; comment with a rating summary and sample comments; and otherStoreNums. Comment entries
 * reuse CommentListBean, the same class the comment list replies use.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of ExperienceDetail.
 */
public class ExperienceDetail {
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
        /**
         * Null when the reply has no comment block, so reading getComment().getLists() needs a
         * check first.
         */
        private CommentBean comment;
        private InfoBean info;
        /**
         * otherStoreNums is a count held as text.
         */
        private String otherStoreNums;

        public CommentBean getComment() {
            return comment;
        }

        public InfoBean getInfo() {
            return info;
        }

        public String getOtherStoreNums() {
            return otherStoreNums;
        }

        public static class CommentBean {
            /**
             * goodRate, scores and total are text; each needs parsing before arithmetic, and total
             * is kept apart from lists, not computed from it.
             */
            private String goodRate;
            private List<CommentListBean> lists;
            private String scores;
            private String total;

            public String getGoodRate() {
                return goodRate;
            }

            public List<CommentListBean> getLists() {
                return lists;
            }

            public String getScores() {
                return scores;
            }

            public String getTotal() {
                return total;
            }
        }

        public static class InfoBean {
            private String address;
            private String commentNums;
            /**
             * distance is a ready-made string, not computed here from latitude and longitude.
             */
            private String distance;
            private String introduce;
            /**
             * label is a list of strings here, while CollageList and GoodsRelevanceWare keep a
             * label as one String.
             */
            private List<String> label;
            /**
             * latitude and longitude are strings; Double.parseDouble is needed before using them
             * as coordinates, and it throws on null or blank text.
             */
            private String latitude;
            private String longitude;
            private String name;
            private String pic;
            private String stars;

            public String getAddress() {
                return address;
            }

            public String getCommentNums() {
                return commentNums;
            }

            public String getDistance() {
                return distance;
            }

            public String getIntroduce() {
                return introduce;
            }

            public List<String> getLabel() {
                return label;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getStars() {
                return stars;
            }
        }
    }
}
