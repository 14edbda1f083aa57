package com.alverio.qqytzb.bean;

/**
 * One choice of an amount list built on the device (PaymentAmountDialog), and whether it is the one ticked.
 */
public class PaymentCheckBean {
    private String amount;
    private boolean check;

    public PaymentCheckBean(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
