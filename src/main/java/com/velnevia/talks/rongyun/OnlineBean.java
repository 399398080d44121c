/*
 * The payload of an online notice: a user's numeric id and nickname, held in public, settable
 * fields.
 */
package com.velnevia.talks.rongyun;

public class OnlineBean {

    public int userID;//上线用户ID
    public String userName;//上线用户昵称

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
