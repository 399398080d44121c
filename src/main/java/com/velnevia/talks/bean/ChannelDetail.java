package com.velnevia.talks.bean;

/**
 * The channel detail: info, tags, managers and members.
 */
public class ChannelDetail {
    private String co_id;
    private String name;
    private String background; //颜色 "#RRGGBB"
    private int role; //1 可编辑公告
    private String phone;
    private String distance;
    private String announcement;
    private String address;
    /**
     * The coordinates arrive as strings, so parse them before doing any maths with them.
     */
    private String lat;
    private String lng;
    /**
     * The totals come apart from the arrays below. Use them for the counts that are shown.
     */
    private int user_total;
    private int manage_user_total;
    /**
     * Tags and users are arrays, not lists. Their Tags and ChnnelUserBean types are shared with
     * the other channel replies.
     */
    private Tags[] labels;
    private ChnnelUserBean[] manage_users;
    private ChnnelUserBean[] users;

    public String getCo_id() {
        return co_id;
    }

    public String getName() {
        return name;
    }

    public String getBackground() {
        return background;
    }

    public int getRole() {
        return role;
    }

    public String getPhone() {
        return phone;
    }

    public String getDistance() {
        return distance;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getUser_total() {
        return user_total;
    }

    public int getManage_user_total() {
        return manage_user_total;
    }

    public Tags[] getLabels() {
        return labels;
    }

    public ChnnelUserBean[] getManage_users() {
        return manage_users;
    }

    public ChnnelUserBean[] getUsers() {
        return users;
    }
}
