package com.velnevia.talks.bean;

/**
 * A user in the voice room lists.
 */
public class MicUserBean {
}
