/*
 * Carries an SMS-code login: telephone, SMS ticket and code, and a user_code, all Strings that
 * stay "" until their setters run.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

public class RqLoginCode {
    /**
     * Stamped at construction, so an object built well before it is used keeps that earlier time.
     */
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String sms_ticket = "";
    private String telephone = "";
    private String sms_code = "";
    private String user_code = "";

    public void setSms_ticket(String sms_ticket) {
        this.sms_ticket = sms_ticket;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }
}
