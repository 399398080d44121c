package com.velnevia.talks.rongyun;

import java.util.List;

/**
 * The post part of a CustomMessage's info: comment and like counts and the pictures.
 */
public class CombinationMessageBean {
    private int commentNum;
    private int likeNum;
    private List<String> images;

    public int getCommentNum() {
        return commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    /**
     * May be null when the JSON has no images; the list is returned as held, not copied.
     */
    public List<String> getImages() {
        return images;
    }
}
