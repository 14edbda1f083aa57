/*
 * An address list reply: error_code, and a result whose lists holds one row per address, each with
 * its id, full address, default flag, name and telephone. There are only getters.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of AddressList.
 */
public class AddressList {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * lists is whatever the reply gave; nothing here makes it non-null.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            /**
             * An int id, unlike the single address reply bean, which carries no id of its own.
             */
            private int address_id;
            private String full_address;
            private int is_default;
            private String name;
            private String telephone;

            public int getAddress_id() {
                return address_id;
            }

            public String getFull_address() {
                return full_address;
            }

            public int getIs_default() {
                return is_default;
            }

            public String getName() {
                return name;
            }

            public String getTelephone() {
                return telephone;
            }
        }
    }
}
