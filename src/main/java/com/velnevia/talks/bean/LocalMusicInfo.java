package com.velnevia.talks.bean;

/**
 * A music file on the device.
 */
public class LocalMusicInfo {
    public String name;
    /**
     * name is the one shown. songUrl locates the file on the device.
     */
    public String songUrl;
}
