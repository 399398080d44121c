/*
 * Plain holder for sharing a web page: title, link, description and thumbnail bitmap. It is filled
 * through setters and read through getters with no checks, so any field left unset reads as null.
 */
package com.velnevia.talks.utils.share.model;

import android.graphics.Bitmap;

/**
 * What is shared to WeChat: a web page with title, description and thumbnail.
 */
public class ShareModel {
    private String title;
    private String webpageUrl;
    private String description;
    private Bitmap thumbBmp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Bitmap getThumbBmp() {
        return thumbBmp;
    }

    public void setThumbBmp(Bitmap thumbBmp) {
        this.thumbBmp = thumbBmp;
    }
}
