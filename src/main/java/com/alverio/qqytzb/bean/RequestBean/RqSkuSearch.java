/*
 * Asks which SKU matches a ware and a list of chosen features, each feature being a key id and
 * value id pair.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.ListMode;
import com.talbelix.kg.library.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Request of WareSkuSearch.
 */
public class RqSkuSearch {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private List<FeatureBean> feature = new ArrayList<>();
    private String wareId = "";

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setFeature(List<FeatureBean> feature) {
        this.feature = feature;
    }

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }

    /**
     * One chosen feature: a key id with its value id, both empty strings by default.
     */
    public static class FeatureBean extends ListMode {
        private String keyId = "";
        private String valueId = "";

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        public void setValueId(String valueId) {
            this.valueId = valueId;
        }
    }
}
