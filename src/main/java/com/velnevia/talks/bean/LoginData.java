/*
 * Stores the signed-in user's profile and tokens as a LitePal row. Because the class extends
 * LitePalSupport, its fields map to table columns, and it can be saved and queried. The fields
 * mirror Login.DataBean, with the user id held as userId.
 */
package com.velnevia.talks.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The logged-in user, kept in the database (one row).
 */
public class LoginData extends LitePalSupport {
    /**
     * Named userId rather than id, which keeps it apart from the id column LitePal manages for
     * each row.
     */
    private int userId;
    private String nickname;
    private String headimgurl;
    private String token;
    private String ry_token;
    private String phone;
    /**
     * With LitePal, an update skips fields left at their default value. Setting sex, is_room or
     * level back to 0 therefore needs setToDefault rather than the setter.
     */
    private int sex;
    private String birthday;
    private String city;
    private String introduction;
    private int is_room;
    private int level;
    private String mizuan;
    private String openid;
    private String pass;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRy_token() {
        return ry_token;
    }

    public void setRy_token(String ry_token) {
        this.ry_token = ry_token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_room(int is_room) {
        this.is_room = is_room;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMizuan(String mizuan) {
        this.mizuan = mizuan;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
