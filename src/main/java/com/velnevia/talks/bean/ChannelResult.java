package com.velnevia.talks.bean;

/**
 * Reply of the channel actions that return only code and message.
 */
public class ChannelResult extends BaseBean {

}
