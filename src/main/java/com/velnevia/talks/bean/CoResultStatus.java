package com.velnevia.talks.bean;

/**
 * Reply with a user's mic and mute state in a channel.
 */
public class CoResultStatus extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both flags are ints, and 1 is the set state.
         */
        private int is_microphone; //1 在麦上
        private int prome_status; //1 禁言
        /**
         * The role here uses 5 and 6, not the 1 and 2 used by ChnnelUserBean and
         * SurperUserDataBean.
         */
        private String role; //5 区长 6 管理

        public String getRole() {
            return role;
        }

        public int getIs_microphone() {
            return is_microphone;
        }

        public int getProme_status() {
            return prome_status;
        }
    }
}
