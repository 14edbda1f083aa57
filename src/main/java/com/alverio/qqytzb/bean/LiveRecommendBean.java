/*
 * Holds one card's eight string values, each with a getter and no setter, so a card can only be
 * read once it has been filled.
 */
package com.alverio.qqytzb.bean;

/**
 * A live card: home recommendations and live lists.
 */
public class LiveRecommendBean {
    private String avatar;
    private String id;
    private String limit;
    /**
     * nums and limit are text, so convert them before comparing or counting, and treat null as
     * absent.
     */
    private String nums;
    private String pic;
    private String region;
    private String shopName;
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getLimit() {
        return limit;
    }

    public String getNums() {
        return nums;
    }

    public String getPic() {
        return pic;
    }

    public String getRegion() {
        return region;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTitle() {
        return title;
    }
}
