/*
 * Holds a reply that describes one entry: its name, address, introduction, picture, background
 * picture and a focus flag, nested under result beside an error code.
 */
package com.alverio.qqytzb.bean;

/**
 * Reply of OverseasDetail.
 */
public class OverseasDetails {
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
        private String backgroundPic;
        private String introduction;
        /**
         * Stored as text rather than a boolean, so a missing key gives null, not false.
         */
        private String isFocus;
        private String name;
        private String pic;

        public String getAddress() {
            return address;
        }

        public String getBackgroundPic() {
            return backgroundPic;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIsFocus() {
            return isFocus;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }
}
