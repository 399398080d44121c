/*
 * Each entry holds a dynamic's id, its image URLs and an image count, which is kept apart from the
 * array.
 */
package com.velnevia.talks.activity.otherhomepage.model;

import com.velnevia.talks.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with a user's dynamics.
 */
public class MyHomeDynamicsModel extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String[] image;
        /**
         * Sent as its own value, so it need not equal image.length; index with the array's length.
         */
        private int image_count;

        public int getId() {
            return id;
        }

        public String[] getImage() {
            return image;
        }

        public int getImage_count() {
            return image_count;
        }
    }
}
