/*
 * Saves and reads single values in one private preferences file. The typed put or get call is
 * chosen from the runtime class of the value being stored, or of the default being read. A key
 * must therefore be written and read with the same type.
 */
package com.velnevia.talks.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores and reads simple values; the type is taken from the value (or the default) given.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other value is stored as its String.valueOf text, including Double, so 2.5
            // becomes "2.5" and null becomes "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply saves in the background, so this returns before the write reaches disk.
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A String default, or a null one, reads the key as a string.
        return sp.getString(key, (String) defaultObject);
    }
}
