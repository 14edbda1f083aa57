/*
 * Holds one chat message as eleven strings. content, label, nickname and type have setters, so a
 * message can be assembled in code, while the other seven can only be read.
 */
package com.alverio.qqytzb.bean;

/**
 * A message of the live chat room's WebSocket; also built on the device for replayed barrage.
 */
public class LiveWebBean {
    private String content;
    private String label;
    /**
     * msg has no setter, unlike content, so a message assembled in code leaves it null.
     */
    private String msg;
    private String nickname;
    private String nums;
    private String picture;
    private String price;
    private String redPacketId;
    private String title;
    /**
     * Null unless it is set, so a message assembled in code should set it before any string
     * comparison on it.
     */
    private String type;
    private String wareId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNums() {
        return nums;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWareId() {
        return wareId;
    }
}
