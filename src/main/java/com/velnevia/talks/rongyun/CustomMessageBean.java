/*
 * Holds one chat row for a multi-type adapter: getItemType returns the type fixed at construction,
 * and the other fields are plain get and set pairs. The sender's fields are read from JSON in a
 * message's extra. imageUri and message are transient, so Gson leaves them out of that JSON in
 * both directions, and they are set locally once parsing is done.
 */
package com.velnevia.talks.rongyun;

import android.net.Uri;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import io.rong.imlib.model.Message;

/**
 * One row of the channel chat. Item type 1 text/image/post, 2 join notice, 3 gift. The message and
 * the image uri are not part of the JSON the bean travels as.
 */
public class CustomMessageBean implements MultiItemEntity {
    /**
     * Has no setter; a row keeps the layout type it was created with.
     */
    private int itemType;
    private String useid;
    private String name;
    private String iconHttpURl;
    private String level;
    private String latitude;
    private String longitude;
    private String content;
    private List<String> images;
    /**
     * commentNum and likeNum can be written through setters, but nothing in this class reads them
     * back.
     */
    private int commentNum;
    private int likeNum;
    /**
     * The message's sent time, copied from getSentTime() when the bean is filled from a message.
     */
    private long time;
    /**
     * transient, so a bean parsed from JSON has this null until setImageUri is called.
     */
    private transient Uri imageUri;
    /**
     * transient for the same reason: the IM message object is attached locally and never
     * serialized.
     */
    private transient Message message;

    /**
     * The only constructor, so code that builds a bean directly must choose its row type.
     */
    public CustomMessageBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getUseid() {
        return useid;
    }

    public void setUseid(String useid) {
        this.useid = useid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconHttpURl() {
        return iconHttpURl;
    }

    public void setIconHttpURl(String iconHttpURl) {
        this.iconHttpURl = iconHttpURl;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
