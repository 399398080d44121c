package com.velnevia.talks.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    /**
     * Reads a file from assets as text; a missing file gives the text read so far (empty).
     */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks and none are added back, so "a\nb" becomes "ab".
                sb.append(line);
            }
        } catch (IOException e) {
            // The error is only printed. Callers get whatever was read before it, often an empty
            // string.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
