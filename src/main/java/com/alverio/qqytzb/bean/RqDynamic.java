package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of DynamicList: a page of the community feed and the rows of the live banner above it.
 */
public class RqDynamic extends Result {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CircleDetail> lists;
        private List<CircleDetail> lists_roll;

        public List<CircleDetail> getLists() {
            return lists;
        }

        public List<CircleDetail> getLists_roll() {
            return lists_roll;
        }
    }
}
