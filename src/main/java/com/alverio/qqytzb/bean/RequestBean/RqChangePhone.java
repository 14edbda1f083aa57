/*
 * Carries one phone-change request; it is the only class here with setSign, so its sign can be
 * replaced, and it also exposes getStep.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of ModifyTelePhone: step 1 checks the old number, step 2 sets the new one.
 */
public class RqChangePhone {
    /**
     * Stamped once at construction, so reusing one object for both steps keeps the first step's
     * time.
     */
    private int time = Utils.getTime();
    private String sign = "isSign";
    private int step = 1;
    private String telephone = "";
    private String sms_code = "";
    private String sms_ticket = "";

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public void setSms_ticket(String sms_ticket) {
        this.sms_ticket = sms_ticket;
    }
}
