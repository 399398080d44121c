/*
 * Reply model carrying a list of interaction entries, each with a type code, a sender id, a count,
 * an image, content, a creation time and arrays of avatar URLs and nicknames.
 */
package com.velnevia.talks.activity.chat.model;

import com.velnevia.talks.bean.BaseBean;

import java.util.List;

/**
 * Reply with interaction messages.
 */
public class InteractiveMessageModel extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Getter-only holder filled by deserialisation; the type codes are listed on the type field.
     */
    public static class DataBean {
        private int type; //1 赞 3 关注 4 评论 5 访客
        private int from_uid;
        private int count;
        private String image;
        private String content;
        private long create_time;
        /**
         * headimgurl and nickname are arrays, so one entry can carry several avatars and names.
         */
        private String[] headimgurl;
        private String[] nickname;

        public int getType() {
            return type;
        }

        public int getFrom_uid() {
            return from_uid;
        }

        public int getCount() {
            return count;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String[] getHeadimgurl() {
            return headimgurl;
        }

        public String[] getNickname() {
            return nickname;
        }
    }
}
