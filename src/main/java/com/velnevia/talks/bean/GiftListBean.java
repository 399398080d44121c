/*
 * Holds no fields of its own and only nests DataBean and MyWaresBean, one packaged gift with its
 * name, price and image.
 */
package com.velnevia.talks.bean;

/**
 * Gifts in the user's package.
 */
public class GiftListBean {

    public static class DataBean {

        public static class MyWaresBean {
            private String name;
            /**
             * Held as a whole-number int, and 0 when never filled.
             */
            private int price;
            private String img;

            public String getName() {
                return name;
            }

            public int getPrice() {
                return price;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
