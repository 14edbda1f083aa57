/*
 * Holds one applicant record under result: address, area, name, store name and telephone, all
 * strings behind getters with no setters. A result or field absent from the reply stays null, so
 * code reading result without checking it can meet null.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of JewelApplyInfo.
 */
public class ApplyInfo {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String address;
        private String area;
        private String name;
        private String store_name;
        private String telephone;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
