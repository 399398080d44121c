package com.velnevia.talks.bean;

/**
 * Reply with one group of my settings.
 */
public class UserSettingBean {
    private int code;
    private String message;
    /**
     * Null unless the reply carried settings; check before use.
     */
    private UserSettingInfoBean data;

    public UserSettingInfoBean getData() {
        return data;
    }
}
