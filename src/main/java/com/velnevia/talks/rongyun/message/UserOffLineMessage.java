/*
 * Message type for a UserOffLineBean. obtain serializes the bean into the info text, and encode
 * later sends that text together with the content's extra as one JSON object.
 */
package com.velnevia.talks.rongyun.message;

import com.velnevia.talks.rongyun.UserOffLineBean;

/**
 * 用户下麦: carries a UserOffLineBean as JSON (getInfo()).
 */
public class UserOffLineMessage extends InfoMessage {
    private UserOffLineMessage() {
    }

    public UserOffLineMessage(byte[] data) {
        super(data);
    }

    public static UserOffLineMessage obtain(UserOffLineBean bean) {
        UserOffLineMessage message = new UserOffLineMessage();
        message.setInfo(bean);
        return message;
    }
}
