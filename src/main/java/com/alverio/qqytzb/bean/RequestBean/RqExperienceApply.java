/*
 * Carries an experience-store application: applicant name and telephone, store name, region, shop
 * address and one image value.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of ExperienceApply.
 */
public class RqExperienceApply {
    private int time = Utils.getTime();
    private String sign = "isSign";
    /**
     * One String rather than a list, unlike businessLicense in RqJewelApply.
     */
    private String img = "";
    private String name = "";
    private String region = "";
    private String shopAddress = "";
    private String storeName = "";
    /**
     * Stored as passed; no setter here checks its format.
     */
    private String telephone = "";

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
