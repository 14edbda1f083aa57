package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of MyDynamicList: one page of a user's posts.
 */
public class RqMyDynamic extends Result {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CircleDetail> lists;

        public List<CircleDetail> getLists() {
            return lists;
        }
    }
}
