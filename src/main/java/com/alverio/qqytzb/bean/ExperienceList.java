/*
 * Reads a result whose lists holds rows with an id, name, address, distance and picture, all
 * strings.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of ExperienceLists.
 */
public class ExperienceList {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String address;
            /**
             * distance arrives as text, not computed on the device; sorting by it needs parsing,
             * since string order puts "10" before "9".
             */
            private String distance;
            private String id;
            private String name;
            private String pic;

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }

            /**
             * id is returned as text, the only key a row carries.
             */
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
