/*
 * Builds the body that names one address by id, together with time and sign.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of DelAddress, ReadAddress.
 */
public class RqAddressId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    /**
     * An int that defaults to 0 until setAddress_id is called.
     */
    private int address_id;

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }
}
