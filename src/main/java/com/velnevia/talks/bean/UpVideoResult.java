package com.velnevia.talks.bean;

/**
 * Reply of going on the mic.
 */
public class UpVideoResult {
    /**
     * Neither field has a getter in this class; a caller holding this reply reads nothing from it.
     */
    private int code;
    private String message;
}
