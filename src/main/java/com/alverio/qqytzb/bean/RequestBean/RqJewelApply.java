/*
 * Carries a jewel-store application: store name, area, address, contact name and telephone, plus a
 * list of business-license values.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Request of JewelApply.
 */
public class RqJewelApply {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String address = "";
    private String area = "";
    /**
     * Starts empty; setBusinessLicense keeps the caller's list itself, so adding to it afterwards
     * still changes this request, and null is stored as given.
     */
    private List<String> businessLicense = new ArrayList<>();
    private String name = "";
    private String storeName = "";
    private String telephone = "";

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBusinessLicense(List<String> businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
