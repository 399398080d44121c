/*
 * Holds my profile as read-only fields: identity, looks, personal details and four counters. Being
 * Serializable, it can travel whole between screens.
 */
package com.velnevia.talks.bean;

import java.io.Serializable;

/**
 * My profile; also handed to PersonalEditActivity.
 */
public class UserDataInfoBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
     * removing a field changes it.
     */
    private int id;
    private String ry_uid;
    private String nickname;
    private String headimgurl;
    private int sex; //2 女
    private int age;
    private String constellation;
    private String profession;
    /**
     * A string as delivered, so any unit or rounding comes with the reply.
     */
    private String distance;
    private String intro;
    /**
     * The four counters read 0 when never filled.
     */
    private int follows_num;
    private int fans_num;
    private int like_num;
    private int view_num;

    public int getId() {
        return id;
    }

    public String getRy_uid() {
        return ry_uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getProfession() {
        return profession;
    }

    public String getDistance() {
        return distance;
    }

    public String getIntro() {
        return intro;
    }

    public int getFollows_num() {
        return follows_num;
    }

    public int getFans_num() {
        return fans_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getView_num() {
        return view_num;
    }
}
