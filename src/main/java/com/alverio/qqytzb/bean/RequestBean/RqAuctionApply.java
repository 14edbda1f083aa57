/*
 * Builds the body used to submit or save a draft auction: price and deposit settings, freight and
 * deadline choices, label, picture, reason, title and image list, plus time and sign. Strings
 * start as "" and imgs starts as an empty list, so fields the caller never sets are sent empty
 * rather than null. The fields are only reachable by reflection, because the class has setters but
 * no getters.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Request of AuctionApply, AuctionManagerSaveDrafts.
 */
public class RqAuctionApply {
    /**
     * Evaluated once, when the object is built, so a draft object kept and sent again repeats its
     * first value.
     */
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String auctionTimeExtend = "";
    private String authenticatePoint = "";
    /**
     * bidIncrement, cashDeposit and startPrice are text, so no numeric check is made here and any
     * string is accepted.
     */
    private String bidIncrement = "";
    private String cashDeposit = "";
    private String deadlineDate = "";
    private String freeFreight = "";
    /**
     * Starts as a fresh empty list for each instance, so two requests never share a default list.
     */
    private List<String> imgs = new ArrayList<>();
    private String isFreeFreight = "";
    private String isPaymentCashDeposit = "";
    private String isSetSevenDaysFree = "";
    private String label = "";
    private String picture = "";
    private String reason = "";
    private String startPrice = "";
    private String title = "";

    public void setAuctionTimeExtend(String auctionTimeExtend) {
        this.auctionTimeExtend = auctionTimeExtend;
    }

    public void setAuthenticatePoint(String authenticatePoint) {
        this.authenticatePoint = authenticatePoint;
    }

    public void setBidIncrement(String bidIncrement) {
        this.bidIncrement = bidIncrement;
    }

    public void setCashDeposit(String cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public void setFreeFreight(String freeFreight) {
        this.freeFreight = freeFreight;
    }

    /**
     * Stores the caller's list itself, without copying it, so later changes to that list alter
     * this request. Passing null replaces the empty default with null.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIsFreeFreight(String isFreeFreight) {
        this.isFreeFreight = isFreeFreight;
    }

    public void setIsPaymentCashDeposit(String isPaymentCashDeposit) {
        this.isPaymentCashDeposit = isPaymentCashDeposit;
    }

    public void setIsSetSevenDaysFree(String isSetSevenDaysFree) {
        this.isSetSevenDaysFree = isSetSevenDaysFree;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
