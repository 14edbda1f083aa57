/*
 * Holds the cart as a list of shop groups, each holding the items from that shop. Unlike the other
 * replies, both levels carry setters and extra flags, so once read the same objects also keep
 * state that code changes: checked, marked for deletion, the operation flag, and the chosen coupon
 * price. A shop and its items share these three flags by name but each level stores its own, so
 * nothing here sets an item's flag when its shop's changes.
 */
package com.alverio.qqytzb.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of CartLists.
 */
public class CartList {
    private String error_code;
    private ResultBean result;

    public String getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListsBeanX> lists;

        public List<ListsBeanX> getLists() {
            return lists;
        }

        /**
         * One shop group in the cart. shopId is an int here while each item holds its shopId as a
         * String, so matching items to a group needs a conversion.
         */
        public static class ListsBeanX {
            /**
             * authenticatePrice is a float that reads 0 when absent; setAuthenticatePrice lets
             * code store a value the reply did not give.
             */
            private float authenticatePrice;
            /**
             * check, checkDel and operation start false, as Java booleans do, until a setter or
             * the reply sets them.
             */
            private boolean check;
            private boolean checkDel;
            // No coupon chosen yet: a cut ("0") of nothing.
            private String couponPrice = "0";
            /**
             * setLists replaces the whole item list; getLists returns the same list object, so
             * changes made to it show in this group.
             */
            private List<ListsBean> lists;
            private boolean operation;
            private int shopId;
            private String shopName;
            /**
             * type, like couponPrice, starts as "0" rather than null, so reading it before any
             * value is set gives that text.
             */
            private String type = "0";

            public float getAuthenticatePrice() {
                return authenticatePrice;
            }

            public void setAuthenticatePrice(float authenticatePrice) {
                this.authenticatePrice = authenticatePrice;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isCheckDel() {
                return checkDel;
            }

            public void setCheckDel(boolean checkDel) {
                this.checkDel = checkDel;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public void setLists(List<ListsBean> lists) {
                this.lists = lists;
            }

            public boolean isOperation() {
                return operation;
            }

            public void setOperation(boolean operation) {
                this.operation = operation;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * One item in a shop group. amount is an int and buyPrice a double, both 0 when
             * absent, so unlike the String prices elsewhere they can be used in arithmetic
             * directly; expressFee, though, stays a String.
             */
            public static class ListsBean {
                private int amount;
                private double buyPrice;
                /**
                 * cartId has a getter but no setter, so code outside the class cannot change it
                 * after it is read.
                 */
                private String cartId;
                private boolean check;
                private boolean checkDel;
                private String expressFee;
                // No options given: an empty list, read as an empty spec line.
                private List<FeatureBean> feature = new ArrayList<>();
                /**
                 * featureValues is a single String kept beside the feature list; the two are set
                 * separately and nothing here keeps them in step.
                 */
                private String featureValues;
                private boolean operation;
                private String picture;
                private String shopId;
                private String skuId;
                private String title;
                private String wareId;

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public double getBuyPrice() {
                    return buyPrice;
                }

                public void setBuyPrice(double buyPrice) {
                    this.buyPrice = buyPrice;
                }

                public String getCartId() {
                    return cartId;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public boolean isCheckDel() {
                    return checkDel;
                }

                public void setCheckDel(boolean checkDel) {
                    this.checkDel = checkDel;
                }

                public String getExpressFee() {
                    return expressFee;
                }

                public void setExpressFee(String expressFee) {
                    this.expressFee = expressFee;
                }

                /**
                 * getFeature returns the list itself; with no setter, the item's options change
                 * only through that list.
                 */
                public List<FeatureBean> getFeature() {
                    return feature;
                }

                public String getFeatureValues() {
                    return featureValues;
                }

                public void setFeatureValues(String featureValues) {
                    this.featureValues = featureValues;
                }

                public boolean isOperation() {
                    return operation;
                }

                public void setOperation(boolean operation) {
                    this.operation = operation;
                }

                public String getPicture() {
                    return picture;
                }

                public void setPicture(String picture) {
                    this.picture = picture;
                }

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setWareId(String wareId) {
                    this.wareId = wareId;
                }

                /**
                 * One option of the item as a key alias and a value alias, both read-only.
                 */
                public static class FeatureBean {
                    private String keyAlias;
                    private String valueAlias;

                    public String getKeyAlias() {
                        return keyAlias;
                    }

                    public String getValueAlias() {
                        return valueAlias;
                    }
                }
            }
        }
    }
}
