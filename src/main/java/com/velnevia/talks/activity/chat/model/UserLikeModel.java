/*
 * Reply model whose data holds a total count and a list of users who liked the current user. Each
 * entry has a numeric user_id, a ry_uid string, a nickname, an avatar and a creation time as text.
 */
package com.velnevia.talks.activity.chat.model;

import com.velnevia.talks.bean.BaseBean;

import java.util.List;

/**
 * Reply with the users who liked me.
 */
public class UserLikeModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * total is read from the reply as given, separately from like_list, and is not computed
         * from the list's size.
         */
        private int total;
        private List<Likebean> like_list;

        public int getTotal() {
            return total;
        }

        public List<Likebean> getLike_list() {
            return like_list;
        }
    }

    public static class Likebean {
        private int user_id;
        private String ry_uid;
        private String nickname;
        private String headimgurl;
        private String createtime;

        public int getUser_id() {
            return user_id;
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

        public String getCreatetime() {
            return createtime;
        }
    }
}
