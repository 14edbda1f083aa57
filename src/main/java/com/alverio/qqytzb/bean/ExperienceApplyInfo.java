/*
 * Wraps error_code, reason and a result nested two levels deep, result.info.status, so reading the
 * status needs null checks on result and on info.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of ExperienceApplyInfo.
 */
public class ExperienceApplyInfo {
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
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            /**
             * status is the only field this reply carries; it is text and null if the key is
             * absent.
             */
            private String status;

            public String getStatus() {
                return status;
            }
        }
    }
}
