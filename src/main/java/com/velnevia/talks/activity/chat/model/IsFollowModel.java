/*
 * Reply model whose data holds is_follow, the follow state as an int.
 */
package com.velnevia.talks.activity.chat.model;

import com.velnevia.talks.bean.BaseBean;

/**
 * Reply of whether I follow a user.
 */
public class IsFollowModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_follow;

        public int getIs_follow() {
            return is_follow;
        }
    }
}
