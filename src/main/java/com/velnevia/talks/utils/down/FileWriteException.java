package com.velnevia.talks.utils.down;

/**
 * Raised when a response has no body or an error status (e.g. 404, 416), and reported through
 * the listener as an error.
 */
public class FileWriteException extends Exception {

    public FileWriteException(String message) {
        super(message);
    }

}
