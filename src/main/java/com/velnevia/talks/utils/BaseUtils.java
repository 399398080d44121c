package com.velnevia.talks.utils;

import com.google.gson.JsonObject;

import java.util.Random;

/**
 * Small helpers for the voice room: the channel message text and the shuffle index.
 */
public class BaseUtils {

    /**
     * Builds the text sent as a channel message, e.g. getJson("3", "", "", "") gives
     * {"type":"3","userId":"","name":"","content":""}.
     */
    public static String getJson(String type, String userId, String name, String content) {
        JsonObject json = new JsonObject();
        // A null argument is written as JSON null, not as a string.
        json.addProperty("type", type);
        json.addProperty("userId", userId);
        json.addProperty("name", name);
        json.addProperty("content", content);
        return json.toString();
    }

    /**
     * Random index from 0 to bound - 1.
     */
    public static int getRandom(int bound) {
        // bound must be at least 1, since nextInt throws IllegalArgumentException for zero or
        // less. A new Random is made on each call.
        return new Random().nextInt(bound);
    }
}
