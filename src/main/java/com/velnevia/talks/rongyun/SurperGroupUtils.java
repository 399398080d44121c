package com.velnevia.talks.rongyun;

import com.google.gson.Gson;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/**
 * The sender's card (id, name, avatar, level, position) rides with an ultra-group message as JSON
 * in its content's extra.
 */
public class SurperGroupUtils {

    /**
     * Replaces whatever extra the content held. The bean's transient uri and message stay out of
     * the JSON.
     */
    public static Message setUserData(Message message, CustomMessageBean customMessageBean) {
        message.getContent().setExtra(new Gson().toJson(customMessageBean));
        return message;
    }

    /**
     * Fills the bean with the sender's card, the message and its sent time (and the picture of an
     * image message), and returns it.
     */
    public static CustomMessageBean getUserData(Message message, CustomMessageBean customMessageBean) {
        // A null or empty extra parses to null, leaving the card fields as they were. Malformed
        // JSON throws JsonSyntaxException.
        CustomMessageBean user = new Gson().fromJson(message.getContent().getExtra(), CustomMessageBean.class);
        if (user != null) {
            customMessageBean.setUseid(user.getUseid());
            customMessageBean.setName(user.getName());
            customMessageBean.setIconHttpURl(user.getIconHttpURl());
            customMessageBean.setLevel(user.getLevel());
            customMessageBean.setLatitude(user.getLatitude());
            customMessageBean.setLongitude(user.getLongitude());
        }
        customMessageBean.setMessage(message);
        customMessageBean.setTime(message.getSentTime());
        if (message.getContent() instanceof ImageMessage) {
            ImageMessage image = (ImageMessage) message.getContent();
            // Prefers the local file; otherwise the remote media url, which may be null too.
            customMessageBean.setImageUri(image.getLocalUri() != null ? image.getLocalUri() : image.getMediaUrl());
        }
        return customMessageBean;
    }
}
