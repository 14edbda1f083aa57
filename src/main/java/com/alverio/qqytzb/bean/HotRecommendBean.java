/*
 * Holds one card's values as strings. Only typeItem and findImg have setters, so a card can be
 * tagged or given a picture after it is created; no other field has a setter in this class.
 */
package com.alverio.qqytzb.bean;

/**
 * A recommended card: a live room, a good, or (typeItem "img") the find-goods picture.
 */
public class HotRecommendBean {
    private String id;
    private String pic;
    private String title;
    private String avatar;
    /**
     * Counts and prices such as nums, buyPrice and price are kept as text, so callers must parse
     * them and handle null or malformed input.
     */
    private String nums;
    private String region;
    private String limit;
    private String isLive;
    private String leave_status;
    private String buyPrice;
    private String price;
    private String label;
    /**
     * Null until it is set or filled in. It is compared as a string, so the value "img" must match
     * exactly.
     */
    private String typeItem;
    private String findImg;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNums() {
        return nums;
    }

    public String getRegion() {
        return region;
    }

    public String getLimit() {
        return limit;
    }

    public String getIsLive() {
        return isLive;
    }

    public String getLeave_status() {
        return leave_status;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getLabel() {
        return label;
    }

    public String getTypeItem() {
        return typeItem;
    }

    public void setTypeItem(String typeItem) {
        this.typeItem = typeItem;
    }

    public String getFindImg() {
        return findImg;
    }

    public void setFindImg(String findImg) {
        this.findImg = findImg;
    }
}
