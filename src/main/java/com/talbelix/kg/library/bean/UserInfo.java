/*
 * Holds a parsed reply: an error code and reason beside a nested result. The result carries the
 * profile, its counts and flags, and a default address whose attribute splits the location into
 * province, city, district and the rest. Every field is read-only except the alipay flag. That
 * flag is stored as a string and read back as a boolean, while the wechat flag is held as a
 * boolean directly.
 */
package com.talbelix.kg.library.bean;

/**
 * Reply of the profile call; its result is the profile that Contacts keeps.
 */
public class UserInfo {
    /**
     * Kept as the raw string; callers compare it against their success value.
     */
    private String error_code;
    private String reason;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String avatar;
        private String nickname;
        /**
         * This field and the counts below are held as strings, as sent, so any numeric use has to
         * parse them.
         */
        private String coins;
        private String user_code;
        private String is_set_password;
        private String newsNums;
        private String collectNums;
        private String couponNums;
        private String focusNums;
        private String isExpert;
        private String userTaskLevel;
        /**
         * Stored as text, unlike is_bind_wechat; getIs_bind_alipay turns it into a boolean.
         */
        private String is_bind_alipay;
        private boolean is_bind_wechat;
        private DefaultAddressBean default_address;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCoins() {
            return coins;
        }

        public String getUser_code() {
            return user_code;
        }

        public String getIs_set_password() {
            return is_set_password;
        }

        public String getNewsNums() {
            return newsNums;
        }

        public String getCollectNums() {
            return collectNums;
        }

        public String getCouponNums() {
            return couponNums;
        }

        public String getFocusNums() {
            return focusNums;
        }

        public String getIsExpert() {
            return isExpert;
        }

        public String getUserTaskLevel() {
            return userTaskLevel;
        }

        public boolean getIs_bind_alipay() {
            // Only the exact text "true" gives true, so null, "1" or "TRUE" all count as not
            // bound.
            return "true".equals(is_bind_alipay);
        }

        public void setIs_bind_alipay(String is_bind_alipay) {
            // Pass "true" to mark the account as bound; any other text reads back as false.
            this.is_bind_alipay = is_bind_alipay;
        }

        public boolean getIs_bind_wechat() {
            return is_bind_wechat;
        }

        public DefaultAddressBean getDefault_address() {
            // Returned as parsed, with no default built when the reply has no address.
            return default_address;
        }

        public static class DefaultAddressBean {
            private String address_id;
            private String name;
            private String telephone;
            /**
             * The address location split into parts, with whatever is left over held in other.
             */
            private AttributeBean attribute;

            public String getAddress_id() {
                return address_id;
            }

            public String getName() {
                return name;
            }

            public String getTelephone() {
                return telephone;
            }

            public AttributeBean getAttribute() {
                return attribute;
            }

            public static class AttributeBean {
                private String province;
                private String city;
                private String district;
                private String other;

                public String getProvince() {
                    return province;
                }

                public String getCity() {
                    return city;
                }

                public String getDistrict() {
                    return district;
                }

                public String getOther() {
                    return other;
                }
            }
        }
    }
}
