/*
 * Carries an error code and a result holding one status string. The status stays text, and either
 * level may be null, so callers must guard both.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of JewelApplyStatus.
 */
public class JewelApplyStatus {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
