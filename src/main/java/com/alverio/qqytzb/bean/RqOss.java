package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of the map-style OSSFile: upload credentials and where each file goes.
 */
public class RqOss extends Result {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String access_key_id;
        private String access_key_secret;
        private String bucket_name;
        private String security_token;
        private List<UrlBean> url;

        public String getAccess_key_id() {
            return access_key_id;
        }

        public String getAccess_key_secret() {
            return access_key_secret;
        }

        public String getBucket_name() {
            return bucket_name;
        }

        public String getSecurity_token() {
            return security_token;
        }

        public List<UrlBean> getUrl() {
            return url;
        }

        public static class UrlBean {
            private String filepath;
            private String url;

            public String getFilepath() {
                return filepath;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
