package com.alverio.qqytzb.bean;

/**
 * Reply of the version check: the newest version's code, its APK and what it brings.
 */
public class UpdateVersion {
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
        private int version_code;
        private String url;
        private String msg;

        public int getVersion_code() {
            return version_code;
        }

        public String getUrl() {
            return url;
        }

        public String getMsg() {
            return msg;
        }
    }
}
