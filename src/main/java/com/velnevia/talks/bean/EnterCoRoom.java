package com.velnevia.talks.bean;

/**
 * Reply of joining a channel.
 */
public class EnterCoRoom extends BaseBean {

}
