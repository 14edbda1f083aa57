/*
 * Parses one post: its text, a file type, a picture list, a video with its cover picture, and a
 * nested follow flag; which media fields are filled depends on the reply.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of UserAllDetail: one post with its pictures or video and whether its author is followed.
 */
public class RqUserAllDetail extends Result {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String content;
        /**
         * Held as a string; this class does not choose between pic and the video fields, so
         * callers read it to decide.
         */
        private String fileType;
        private InfoBean info;
        private List<String> pic;
        private String video;
        private String videoPic;

        public String getContent() {
            return content;
        }

        public String getFileType() {
            return fileType;
        }

        public InfoBean getInfo() {
            return info;
        }

        public List<String> getPic() {
            return pic;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoPic() {
            return videoPic;
        }

        public static class InfoBean {
            private String isFoucs;

            public String getIsFoucs() {
                return isFoucs;
            }
        }
    }
}
