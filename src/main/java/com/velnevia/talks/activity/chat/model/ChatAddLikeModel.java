package com.velnevia.talks.activity.chat.model;

import com.velnevia.talks.bean.BaseBean;

/**
 * Reply of a like or unlike.
 */
public class ChatAddLikeModel extends BaseBean {
}
