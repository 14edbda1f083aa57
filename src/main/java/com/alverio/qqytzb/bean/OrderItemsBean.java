/*
 * Holds one order item: strings for price, counts, status, title, label and image, a feature list
 * of keyAlias and valueAlias pairs, and a list of LocalMedia items. Only localMedia can be
 * replaced after creation. It starts as an empty ArrayList, so a caller can add to it without a
 * null check.
 */
package com.alverio.qqytzb.bean;

import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;

public class OrderItemsBean {
    private String buyPrice;
    private List<FeatureBean> feature;
    private String isRefund;
    private String itemId;
    private String label;
    /**
     * setLocalMedia swaps the whole list, and passing null replaces the empty default with null.
     */
    private List<LocalMedia> localMedia = new ArrayList<>();
    private String saleCount;
    private String salePrice;
    private String skuImage;
    private String status;
    private String title;

    public String getBuyPrice() {
        return buyPrice;
    }

    /**
     * Returns the stored list, which is null if it was never filled, unlike localMedia.
     */
    public List<FeatureBean> getFeature() {
        return feature;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public String getItemId() {
        return itemId;
    }

    public String getLabel() {
        return label;
    }

    public List<LocalMedia> getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(List<LocalMedia> localMedia) {
        this.localMedia = localMedia;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSkuImage() {
        return skuImage;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public static class FeatureBean {
        private String keyAlias;
        private String valueAlias;

        public String getKeyAlias() {
            return keyAlias;
        }

        public String getValueAlias() {
            return valueAlias;
        }
    }
}
