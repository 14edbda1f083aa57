/*
 * Carries a new address: province, city, district and other as separate Strings, a name and
 * telephone, and an int is_default flag.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of CreateAddress.
 */
public class RqCreateAddress {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String city = "";
    private String district = "";
    /**
     * An int, not a boolean; it stays 0 unless setIs_default is called, and the setter accepts any
     * int.
     */
    private int is_default;
    private String name = "";
    private String other = "";
    private String province = "";
    private String telephone = "";

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
