/*
 * One address reply: error_code, and a result with the contact's name and telephone, the
 * is_default flag as an int, and the location split into province, city, district and other. There
 * are only getters, so no code in the class sets the fields.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of ReadAddress.
 */
public class AddressBean {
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
         * The location in parts, unlike AddressList's rows, which carry it as one full_address
         * string.
         */
        private AttributeBean attribute;
        private int is_default;
        private String name;
        private String telephone;

        public AttributeBean getAttribute() {
            return attribute;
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

        public static class AttributeBean {
            private String city;
            private String district;
            private String other;
            private String province;

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getOther() {
                return other;
            }

            public String getProvince() {
                return province;
            }
        }
    }
}
