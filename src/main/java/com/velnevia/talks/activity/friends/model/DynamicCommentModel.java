/*
 * Parsed reply that adds to BaseBean a list of comment rows, each with its author, time and
 * distance text, content, an own-comment flag and a total.
 */
package com.velnevia.talks.activity.friends.model;

import com.velnevia.talks.bean.BaseBean;

import java.util.List;

/**
 * Reply with comments, or of a comment action.
 */
public class DynamicCommentModel extends BaseBean {
    /**
     * Has no setter in this class, so it stays null unless the reply parsing fills it; check
     * before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Getters only; nothing in this class sets the row's fields.
     */
    public static class DataBean {
        private int id;
        private int user_id;
        private String headimgurl;
        private String nickname;
        /**
         * created_at and distance stay as the reply's text; no date or number parsing happens
         * here.
         */
        private String created_at;
        private String distance;
        private String content;
        private int is_self; //1 我的评论
        /**
         * A total carried on every row rather than once on the reply.
         */
        private int list_total;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDistance() {
            return distance;
        }

        public String getContent() {
            return content;
        }

        public int getIs_self() {
            return is_self;
        }

        public int getList_total() {
            return list_total;
        }
    }
}
