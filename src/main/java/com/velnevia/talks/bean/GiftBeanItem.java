package com.velnevia.talks.bean;

/**
 * One gift; choiceNum is set on the client when picked.
 */
public class GiftBeanItem {
    public String name;
    public String showImg;
    public int price;
    /**
     * choiceNum stays 0 until the user picks a count.
     */
    public int choiceNum;
}
