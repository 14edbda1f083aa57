package com.alverio.qqytzb.bean;

/**
 * One item of a goods detail's top banner, built on the device: type 1 a video, 2 a picture, and its URL.
 */
public class GoodsDetailTypeBean {
    private int type;
    private String url;

    public GoodsDetailTypeBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
