package com.velnevia.talks.bean;

/**
 * Reply of deleting a dynamic.
 */
public class CommentBean extends BaseBean {

}
