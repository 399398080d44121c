package com.velnevia.talks.activity.chat.model;

import com.velnevia.talks.bean.BaseBean;

/**
 * Reply of sending a verification code.
 */
public class VerificationModel extends BaseBean {
}
