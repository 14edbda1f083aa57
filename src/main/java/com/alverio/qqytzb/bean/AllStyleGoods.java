/*
 * Holds the goods catalogue as a three-level tree: the result lists styles, each style lists child
 * categories, and each category lists goods with an id, a category id, an image and a name. Every
 * member is a read-only getter, so values come only from what fills the private fields when the
 * reply is read, and any key missing from the reply leaves its field null.
 */
package com.alverio.qqytzb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of FindWareGoodsList: the styles, each with its child categories and their goods.
 */
public class AllStyleGoods {
    private String error_code;
    private List<ResultBean> result;

    public String getError_code() {
        return error_code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * The nested levels implement Serializable while the outer reply does not, so a single style,
     * category or good can be serialized on its own but the whole reply object cannot.
     */
    public static class ResultBean implements Serializable {
        private String name;
        private List<ChildCateBean> child_cate;

        public String getName() {
            return name;
        }

        public List<ChildCateBean> getChild_cate() {
            return child_cate;
        }

        public static class ChildCateBean implements Serializable {
            private String child_name;
            private List<GoodBean> good;

            public String getChild_name() {
                return child_name;
            }

            public List<GoodBean> getGood() {
                return good;
            }

            public static class GoodBean implements Serializable {
                private String id;
                private String cate_id;
                private String image;
                private String name;

                public String getId() {
                    return id;
                }

                public String getCate_id() {
                    return cate_id;
                }

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
