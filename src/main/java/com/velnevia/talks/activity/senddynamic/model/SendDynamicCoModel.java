package com.velnevia.talks.activity.senddynamic.model;

/**
 * Reply of sending a dynamic.
 */
public class SendDynamicCoModel {
    private int code;
    private String message;

    /**
     * Only message is readable; code has no getter.
     */
    public String getMessage() {
        return message;
    }
}
