/*
 * Parses the category list into result.lists, each category being an id, a name and a picture;
 * success comes from the inherited isOK.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of Species: the classroom's categories.
 */
public class RqTabK extends Result {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            /**
             * A string id, so callers pass it on as text rather than as a number.
             */
            private String id;
            private String name;
            private String pic;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
