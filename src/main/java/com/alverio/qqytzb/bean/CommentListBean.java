/*
 * Shared by CommentLists, ExperienceCommentLists and ExperienceDetail's CommentBean as the element
 * type of their lists, so a change here alters all three.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * One comment on goods or a store: comment lists, store details and the goods detail.
 */
public class CommentListBean {
    private String avatar;
    private String content;
    private String createAt;
    /**
     * images is returned as stored and is null when the key is absent.
     */
    private List<String> images;
    private String nickname;
    /**
     * stars is text; parse it before comparing.
     */
    private String stars;
    private String wareInfo;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateAt() {
        return createAt;
    }

    public List<String> getImages() {
        return images;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStars() {
        return stars;
    }

    public String getWareInfo() {
        return wareInfo;
    }
}
