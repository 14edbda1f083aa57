/*
 * Holds a reply that carries storage credentials (key id, secret, bucket name and security token)
 * together with a list of file path and URL pairs. The error code sits beside result, and result
 * stays null when the reply has none, so error_code is the value to read first.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of OSS_File.
 */
public class OssFileUpload {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String access_key_id;
        private String access_key_secret;
        private String bucket_name;
        private String security_token;
        /**
         * Each UrlBean keeps one filepath together with its url, so one element gives both values
         * for the same file.
         */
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
