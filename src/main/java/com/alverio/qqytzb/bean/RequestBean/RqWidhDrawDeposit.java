package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of CoinWithdrawDeposit: the amount, the payout type (wechat, alipay or bank_card) and its
 * account.
 */
public class RqWidhDrawDeposit {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String money;
    private String number;
    private String type;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
