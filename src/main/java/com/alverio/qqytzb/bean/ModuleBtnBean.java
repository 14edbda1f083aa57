package com.alverio.qqytzb.bean;

/**
 * A module button of the home page.
 */
public class ModuleBtnBean {
    private String name;
    private String type;
    private String url;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
