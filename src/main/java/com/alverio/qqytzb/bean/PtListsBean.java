package com.alverio.qqytzb.bean;

/**
 * An open group of a group-buy waiting for members: goods detail and the all-groups list.
 */
public class PtListsBean {
    private String avatar;
    private long dayTime;
    private String lackPeoples;
    private String limitTime;
    private String nickname;
    private String orderId;

    public String getAvatar() {
        return avatar;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public String getLackPeoples() {
        return lackPeoples;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderId() {
        return orderId;
    }
}
