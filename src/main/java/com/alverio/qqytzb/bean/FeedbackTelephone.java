/*
 * Holds only result.telephone as text, next to error_code; the number is null if result or its key
 * is absent.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of FeedbackTelephone.
 */
public class FeedbackTelephone {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String telephone;

        public String getTelephone() {
            return telephone;
        }
    }
}
