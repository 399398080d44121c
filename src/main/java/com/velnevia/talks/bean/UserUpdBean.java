package com.velnevia.talks.bean;

/**
 * Reply of saving settings or labels.
 */
public class UserUpdBean extends BaseBean {

}
