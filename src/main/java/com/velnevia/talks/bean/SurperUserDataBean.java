package com.velnevia.talks.bean;

import java.io.Serializable;

/**
 * Reply with my data in a channel; handed to ChannelActivity.
 */
public class SurperUserDataBean implements Serializable {
    private int code;
    private String message;
}
