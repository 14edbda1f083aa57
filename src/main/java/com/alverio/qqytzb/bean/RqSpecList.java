/*
 * Parses a page of articles into result.lists, each entry with an id, a picture, a title and a
 * publish time, all as strings.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of SpecyList: a page of the classroom's articles, of all categories or of one.
 */
public class RqSpecList extends Result {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Has no initializer, so it is null unless the reply provides it.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            /**
             * Kept as a string even though it identifies an article.
             */
            private String id;
            private String pic;
            private String publishTime;
            private String title;

            public String getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
