/*
 * Parses a page of comments into result.lists, each entry holding the commenter's avatar and
 * nickname, the comment text and its publish time.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * Reply of UserPlList: one page of a post's comments.
 */
public class RqPl extends Result {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListsBean> lists;

        /**
         * The field has no initializer, so it is null unless the reply fills it.
         */
        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String avatar;
            private String content;
            private String nickname;
            /**
             * A string as given in the reply; no date parsing happens here.
             */
            private String publishTime;

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPublishTime() {
                return publishTime;
            }
        }
    }
}
