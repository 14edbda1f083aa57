/*
 * Holds one feed row with no status code of its own, as it comes inside a list reply. A row
 * carries the poster, text, pictures or video, counts and comments, plus ids of a shop, goods,
 * live or auction; the code reading a row picks what to show by type, and fields with no key in
 * the reply stay null. All values are strings, type and the counts included, so choosing a layout
 * compares type as text.
 */
package com.alverio.qqytzb.bean;

import java.util.List;

/**
 * One row of the community feed (RqDynamic, RqMyDynamic): a post, or a notice of what someone did
 * (type 2 red packet, 3 auction, 4 purchase, 5 watching a live, 6 a live, 7 new goods).
 */
public class CircleDetail {
    private String auctionId;
    private String avatar;
    /**
     * Each comment is just a nickname and its text; commentNums is a separate string, and nothing
     * here makes it equal the list's size.
     */
    private List<CommentListBean> commentList;
    private String commentNums;
    private String content;
    private String fileType;
    private String id;
    /**
     * is_self is snake case and a String, unlike the camel-case ids beside it.
     */
    private String is_self;
    private String liveId;
    private String nickname;
    private String publishTime;
    private List<String> pic;
    private String shopId;
    private String shopName;
    private String shopPic;
    /**
     * stickTime is text like publishTime; this class does not order rows by either.
     */
    private String stickTime;
    private String subtitle;
    private String type;
    private String userId;
    /**
     * video and videoPic sit beside fileType and pic; nothing here checks that they agree.
     */
    private String video;
    private String videoPic;
    private String visitNums;
    private String wareId;
    private String wareName;

    public String getAuctionId() {
        return auctionId;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public String getCommentNums() {
        return commentNums;
    }

    public String getContent() {
        return content;
    }

    public String getFileType() {
        return fileType;
    }

    public String getId() {
        return id;
    }

    public String getIs_self() {
        return is_self;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public List<String> getPic() {
        return pic;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPic() {
        return shopPic;
    }

    public String getStickTime() {
        return stickTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVisitNums() {
        return visitNums;
    }

    public String getWareId() {
        return wareId;
    }

    public String getWareName() {
        return wareName;
    }

    public static class CommentListBean {
        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
