package com.alverio.qqytzb.bean;

/**
 * Reply of a code sent by SMS: the ticket the code is checked against.
 */
public class SendSms {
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
        private String sms_ticket;

        public String getSms_ticket() {
            return sms_ticket;
        }
    }
}
