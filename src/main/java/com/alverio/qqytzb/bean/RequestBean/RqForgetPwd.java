/*
 * Carries a password reset: the telephone, an SMS ticket and SMS code, and the new password, each
 * "" until set.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

public class RqForgetPwd {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String telephone = "";
    private String sms_ticket = "";
    private String sms_code = "";
    /**
     * Held as plain text in this object.
     */
    private String password = "";

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setSms_ticket(String sms_ticket) {
        this.sms_ticket = sms_ticket;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
