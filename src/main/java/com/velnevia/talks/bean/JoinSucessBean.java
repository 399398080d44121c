package com.velnevia.talks.bean;

/**
 * Reply of joining the chat group.
 */
public class JoinSucessBean extends BaseBean {

}
