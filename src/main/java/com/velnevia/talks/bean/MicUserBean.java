/*
 * Holds one user's id, nickname and avatar, read-only; the id is a string here, while WaitList
 * holds it as an int.
 */
package com.velnevia.talks.bean;

/**
 * A user in the voice room lists.
 */
public class MicUserBean {
    private String user_id;
    private String nickname;
    private String headimgurl;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
