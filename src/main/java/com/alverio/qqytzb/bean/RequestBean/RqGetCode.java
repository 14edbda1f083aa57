package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Asks for an SMS code; type is login, forget_password or modify_telephone.
 */
public class RqGetCode {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String type = "";
    private String telephone = "";

    public RqGetCode(String type, String telephone) {
        this.type = type;
        this.telephone = telephone;
    }
}
