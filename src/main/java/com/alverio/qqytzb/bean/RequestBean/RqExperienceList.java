/*
 * Carries an experience-store list query: keywords, a page number and a nested FilterBean of three
 * int options.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of ExperienceLists.
 */
public class RqExperienceList {
    private int time = Utils.getTime();
    private String sign = "isSign";
    /**
     * Created at construction so an unset filter still carries -1 in each field; setFilter
     * replaces the whole FilterBean, and a new one also starts at -1.
     */
    private FilterBean filter = new FilterBean();
    private String keywords = "";
    private int page;

    public void setFilter(FilterBean filter) {
        this.filter = filter;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public static class FilterBean {
        private int distanceOrder = -1;
        private int isRecommend = -1;
        private int scoreOrder = -1;

        public void setDistanceOrder(int distanceOrder) {
            this.distanceOrder = distanceOrder;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setScoreOrder(int scoreOrder) {
            this.scoreOrder = scoreOrder;
        }
    }
}
