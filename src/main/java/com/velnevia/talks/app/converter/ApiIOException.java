package com.velnevia.talks.app.converter;

import java.io.IOException;

/**
 * A reply from the server that reports a failure: its message and code.
 */
public class ApiIOException extends IOException {

    public final int code;

    public ApiIOException(String message, int code) {
        super(message);
        this.code = code;
    }
}
