/*
 * Data of one card, with prices, sales, counts and times kept as strings as received; nothing in
 * the class parses them.
 */
package com.alverio.qqytzb.bean;

/**
 * A promotion goods card: search results and the home page's recommended activities.
 */
public class ActivityRecommendBean {
    private String bargain_price;
    private String buyPrice;
    /**
     * The one long field and the one with a setter, so it is the only value callers can change
     * after the bean is filled.
     */
    private long dayTime;
    private String endTime;
    private String id;
    private String label;
    private String peoples;
    private String pic;
    private String price;
    private String sales;
    private String title;
    /**
     * type is a string, and this class does not check its values.
     */
    private String type;

    public String getBargain_price() {
        return bargain_price;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public long getDayTime() {
        return dayTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getPeoples() {
        return peoples;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }
}
