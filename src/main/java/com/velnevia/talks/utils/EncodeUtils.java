package com.velnevia.talks.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class EncodeUtils {

    /**
     * URL-decodes UTF-8 text; text that does not decode is returned as it is.
     */
    public static String urlDecode(String input) {
        try {
            // A '+' becomes a space. A bad escape such as "%zz" comes back unchanged. A null input
            // is not caught.
            return URLDecoder.decode(input, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return input;
        }
    }
}
