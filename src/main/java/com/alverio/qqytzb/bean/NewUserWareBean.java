/*
 * Holds a reply whose result pairs one img string with a list of HotRecommendBean cards. img and
 * the list may each be null independently of the other.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of the new-user zone: its banner image and goods cards.
 */
public class NewUserWareBean {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String img;
        private List<HotRecommendBean> lists;

        public String getImg() {
            return img;
        }

        public List<HotRecommendBean> getLists() {
            return lists;
        }
    }
}
