/*
 * Parsed reply with a list of user rows; is_follow is the only settable field, so a row's follow
 * state can be flipped in place and ContactsAdapter shows the new text on its next bind.
 */
package com.velnevia.talks.activity.friends.model;

import com.velnevia.talks.bean.BaseBean;

import java.util.List;

/**
 * Reply with followed users or fans.
 */
public class UserFriendModel extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String nickname;
        private String headimgurl;
        private int is_follow; //1 关注 0 未关注

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * Values other than 0 and 1 are not rejected; ContactsAdapter treats any value but 1 as
         * not followed.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
