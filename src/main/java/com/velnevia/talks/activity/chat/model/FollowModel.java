package com.velnevia.talks.activity.chat.model;

import com.velnevia.talks.bean.BaseBean;

/**
 * Reply of a follow or unfollow.
 */
public class FollowModel extends BaseBean {
}
