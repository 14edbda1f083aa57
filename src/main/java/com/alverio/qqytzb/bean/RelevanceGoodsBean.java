/*
 * Holds a related goods item as four strings: its id, picture, title and buy price. All of them
 * stay null until set, and the price is kept as text, so any arithmetic must parse it first.
 */
package com.alverio.qqytzb.bean;

public class RelevanceGoodsBean {

    private String wareId;
    private String warePic;
    private String wareTitle;
    private String buyPrice;

    public String getWareId() {
        return wareId;
    }

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }

    public String getWarePic() {
        return warePic;
    }

    public void setWarePic(String warePic) {
        this.warePic = warePic;
    }

    public String getWareTitle() {
        return wareTitle;
    }

    public void setWareTitle(String wareTitle) {
        this.wareTitle = wareTitle;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }
}
