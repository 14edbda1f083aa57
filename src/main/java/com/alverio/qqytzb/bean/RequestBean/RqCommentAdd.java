/*
 * Carries a comment submission: an order type plus one ArrBean per reviewed order item, each with
 * text, images and three star ratings. Callers fill ArrBean objects, gather them in a list and
 * hand it to setArr.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.ListMode;
import com.talbelix.kg.library.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Request of CommentAdd.
 */
public class RqCommentAdd {
    private int time = Utils.getTime();
    private String sign = "isSign";
    /**
     * Empty until setArr runs; the caller's list is stored as given, not copied.
     */
    private List<ArrBean> arr = new ArrayList<>();
    private String orderType = "";

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public static class ArrBean extends ListMode {
        private String content = "";
        /**
         * A single String, unlike the List<String> images of RqLiveFeedback.
         */
        private String images = "";
        private String orderItemId = "";
        /**
         * Ratings are Strings, so a three-star rating is stored as "3".
         */
        private String qualityStars = "";
        private String serviceStars = "";
        private String wareStars = "";

        public void setContent(String content) {
            this.content = content;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public void setQualityStars(String qualityStars) {
            this.qualityStars = qualityStars;
        }

        public void setServiceStars(String serviceStars) {
            this.serviceStars = serviceStars;
        }

        public void setWareStars(String wareStars) {
            this.wareStars = wareStars;
        }
    }
}
