package com.velnevia.talks.bean;

/**
 * A user as the channel replies show it.
 */
public class ChnnelUserBean {
    /**
     * uid is a string and user_id an int, both kept as the reply sends them.
     */
    private String uid;
    private int user_id;
    private String nickname;
    private String headimgurl;
    private String distance;
    private String age;
    private String constellation;
    private String profession;
    private String level;
    private String role; //1 区长 2 管理
    private String status; //1 说话中
    private String is_sound;
    private String[] images;
    /**
     * A count kept as a string. The setter lets the row show a new complaint count without
     * reloading.
     */
    private String bad_comment;
    private int is_like; //1 喜欢 2 不喜欢
    private int is_follow; //1 关注 2 互相关注
    /**
     * A selection mark for lists, read and written directly.
     */
    public boolean isSelect;

    public String getUid() {
        return uid;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getDistance() {
        return distance;
    }

    public String getAge() {
        return age;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getProfession() {
        return profession;
    }

    public String getLevel() {
        return level;
    }

    public String getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }

    public String getIs_sound() {
        return is_sound;
    }

    public String[] getImages() {
        return images;
    }

    public String getBad_comment() {
        return bad_comment;
    }

    public void setBad_comment(String bad_comment) {
        this.bad_comment = bad_comment;
    }

    public int getIs_like() {
        return is_like;
    }

    /**
     * is_like and is_follow have setters so a row can change after a like or follow without a new
     * reply.
     */
    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
