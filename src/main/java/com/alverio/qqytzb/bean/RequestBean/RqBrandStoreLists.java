/*
 * Carries a brand-store list request: a shop id, a page number and a nested FilterBean whose four
 * ordering fields travel with it.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of BrandStoreLists.
 */
public class RqBrandStoreLists {
    private int time = Utils.getTime();
    private String sign = "isSign";
    /**
     * Created at construction, so an unset filter still carries its four "-1" defaults; setFilter
     * replaces the whole object rather than merging fields.
     */
    private FilterBean filter = new FilterBean();
    private int page;
    private String shopId = "";

    public void setFilter(FilterBean filter) {
        this.filter = filter;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Its order fields are Strings, unlike the int fields of RqExperienceList.FilterBean.
     */
    public static class FilterBean {
        private String distanceOrder = "-1";
        private String environmentOrder = "-1";
        private String qualityOrder = "-1";
        private String serviceOrder = "-1";

        public void setDistanceOrder(String distanceOrder) {
            this.distanceOrder = distanceOrder;
        }

        public void setEnvironmentOrder(String environmentOrder) {
            this.environmentOrder = environmentOrder;
        }

        public void setQualityOrder(String qualityOrder) {
            this.qualityOrder = qualityOrder;
        }

        public void setServiceOrder(String serviceOrder) {
            this.serviceOrder = serviceOrder;
        }
    }
}
