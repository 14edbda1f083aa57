/*
 * Holds the cart items chosen for settlement, plus an anchor id, a live id and a live flag; it has
 * no logic beyond getters and setters.
 */
package com.alverio.qqytzb.bean;

import java.util.ArrayList;
import java.util.List;

public class CartSettlementData {

    /**
     * The ids default to empty strings rather than null until they are set.
     */
    String anchorId = "";
    String liveId = "";
    boolean isLive = false;

    List<CartList.ResultBean.ListsBeanX> mList;

    public CartSettlementData() {
        this.mList = new ArrayList<>();
    }

    /**
     * Stores the given list as it is, so a null argument makes getList return null.
     */
    public CartSettlementData(List<CartList.ResultBean.ListsBeanX> mList) {
        this.mList = mList;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public List<CartList.ResultBean.ListsBeanX> getList() {
        return mList;
    }

    public void setList(List<CartList.ResultBean.ListsBeanX> list) {
        mList = list;
    }

}
