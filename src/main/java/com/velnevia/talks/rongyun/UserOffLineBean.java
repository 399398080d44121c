/*
 * A payload with only public fields, read and written directly: a numeric id and a nickname.
 */
package com.velnevia.talks.rongyun;

public class UserOffLineBean {

    public int offlineUserId;//被下麦用户ID
    public String offlineUserName;//被下麦用户昵称
}
