/*
 * Holds the reply for one goods item: a result that combines the comment list and its count,
 * group-buy data (the number of people in groups and the open groups as PtListsBean), and an
 * InfoBean with prices, pictures, shop, stock and sales. InfoBean lists the item's features, each
 * a key with its choosable values, together with feature paths and labels. FeatureBean and
 * ValuesBean have setters and value equality, so a caller can build and compare selections from
 * them.
 */
package com.alverio.qqytzb.bean;

import java.util.List;
import java.util.Objects;

/**
 * Reply of WareRead.
 */
public class ReadWare {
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
        /**
         * Null when the reply omits comments; commentTimes is a separate text count and is not
         * derived from this list.
         */
        private List<CommentListBean> commentList;
        private String commentTimes;
        private InfoBean info;
        /**
         * ptIngPeoples is text, and nothing here keeps it in step with ptLists.
         */
        private String ptIngPeoples;
        /**
         * Each element is a PtListsBean for one open group; its dayTime field has a setter, so a
         * caller can store a value there after the reply is read.
         */
        private List<PtListsBean> ptLists;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public String getCommentTimes() {
            return commentTimes;
        }

        public InfoBean getInfo() {
            return info;
        }

        public String getPtIngPeoples() {
            return ptIngPeoples;
        }

        public List<PtListsBean> getPtLists() {
            return ptLists;
        }

        /**
         * Every price here is a String (bargainPrice, buyPrice, cutPrice, expressFee, price), so
         * arithmetic needs parsing first. Flags such as isCollect, isJoin and isSelf are text too,
         * and read as null when missing.
         */
        public static class InfoBean {
            private String authenticateAdvertising;
            private String bargainPrice;
            private String buyPrice;
            private String cutPrice;
            private String expressFee;
            /**
             * The item's feature keys in reply order. Each FeatureBean carries its own list of
             * ValuesBean choices.
             */
            private List<FeatureBean> feature;
            /**
             * Separate from feature. Each entry holds one propPath string, and nothing here ties
             * it to a FeatureBean.
             */
            private List<FeaturePathBean> featurePath;
            private String guarantee;
            private String isCollect;
            private String isJoin;
            private String isSelf;
            private String joinPeoples;
            private List<LabelBean> label;
            private String limitTime;
            private String orderId;
            /**
             * A list of picture strings; null when the key is absent, rather than an empty list.
             */
            private List<String> pic;
            private String price;
            private String shareId;
            private String shareTitle;
            private String shopId;
            private String shopName;
            private String stock;
            private String successTimes;
            private String title;
            private String totalSales;
            private String video;
            private String wareId;
            private String wareIntroduction;

            public String getAuthenticateAdvertising() {
                return authenticateAdvertising;
            }

            public String getBargainPrice() {
                return bargainPrice;
            }

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getCutPrice() {
                return cutPrice;
            }

            public String getExpressFee() {
                return expressFee;
            }

            public List<FeatureBean> getFeature() {
                return feature;
            }

            public List<FeaturePathBean> getFeaturePath() {
                return featurePath;
            }

            public String getGuarantee() {
                return guarantee;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public String getIsJoin() {
                return isJoin;
            }

            public String getIsSelf() {
                return isSelf;
            }

            public String getJoinPeoples() {
                return joinPeoples;
            }

            public List<LabelBean> getLabel() {
                return label;
            }

            public String getLimitTime() {
                return limitTime;
            }

            public String getOrderId() {
                return orderId;
            }

            public List<String> getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getShareId() {
                return shareId;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getStock() {
                return stock;
            }

            public String getSuccessTimes() {
                return successTimes;
            }

            public String getTitle() {
                return title;
            }

            public String getTotalSales() {
                return totalSales;
            }

            public String getVideo() {
                return video;
            }

            public String getWareId() {
                return wareId;
            }

            public String getWareIntroduction() {
                return wareIntroduction;
            }

            /**
             * One feature key with its id, alias and choices. Unlike the reply-only beans, every
             * field has a setter, so a caller can fill or change it after reading.
             */
            public static class FeatureBean {
                private String keyAlias;
                private String keyId;
                /**
                 * An int that starts at 0 whenever the reply omits it; only setPosition changes it
                 * afterwards.
                 */
                private int position;
                /**
                 * skuValue has a setter but no getter, so once written it can only be read by
                 * reflection.
                 */
                private String skuValue;
                private List<ValuesBean> values;

                public String getKeyAlias() {
                    return keyAlias;
                }

                public void setKeyAlias(String keyAlias) {
                    this.keyAlias = keyAlias;
                }

                public String getKeyId() {
                    return keyId;
                }

                public void setKeyId(String keyId) {
                    this.keyId = keyId;
                }

                public int getPosition() {
                    return position;
                }

                public void setPosition(int position) {
                    this.position = position;
                }

                public void setSkuValue(String skuValue) {
                    this.skuValue = skuValue;
                }

                public List<ValuesBean> getValues() {
                    return values;
                }

                /**
                 * Replaces the list reference itself; the list passed in is stored without
                 * copying, so later changes to it show up here.
                 */
                public void setValues(List<ValuesBean> values) {
                    this.values = values;
                }

                /**
                 * One choosable value of a feature. Equality follows its two fields rather than
                 * object identity, so a value built by a caller can match one that came in the
                 * reply.
                 */
                public static class ValuesBean {
                    private String valueAlias;
                    private String valueId;

                    public String getValueAlias() {
                        return valueAlias;
                    }

                    public void setValueAlias(String valueAlias) {
                        this.valueAlias = valueAlias;
                    }

                    public String getValueId() {
                        return valueId;
                    }

                    public void setValueId(String valueId) {
                        this.valueId = valueId;
                    }

                    /**
                     * Two ValuesBean are equal when both valueAlias and valueId match. For
                     * example, alias "Red" with id "3" equals another "Red" and "3", but not "Red"
                     * with id "4".
                     */
                    @Override
                    public boolean equals(Object o) {
                        if (this == o) return true;
                        // The getClass comparison means an instance of a subclass is never equal
                        // to a plain ValuesBean, even with the same fields.
                        if (o == null || getClass() != o.getClass()) return false;
                        ValuesBean that = (ValuesBean) o;
                        // Objects.equals treats two nulls as equal, so two values with a null
                        // alias and the same id compare equal.
                        return Objects.equals(valueAlias, that.valueAlias) && Objects.equals(valueId, that.valueId);
                    }

                    /**
                     * Hashes the same two fields that equals compares, so equal values land in the
                     * same bucket and a HashSet or HashMap keeps only one of them.
                     */
                    @Override
                    public int hashCode() {
                        return Objects.hash(valueAlias, valueId);
                    }
                }
            }

            /**
             * Holds one propPath string for the item.
             */
            public static class FeaturePathBean {
                private String propPath;

                public String getPropPath() {
                    return propPath;
                }
            }

            /**
             * One label for the item, made of a name and a picture.
             */
            public static class LabelBean {
                private String name;
                private String pic;

                public String getName() {
                    return name;
                }

                public String getPic() {
                    return pic;
                }
            }
        }
    }
}
