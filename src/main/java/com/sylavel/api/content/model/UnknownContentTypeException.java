/*
 * Unchecked exception, so ContentFactory.createContent can throw it without declaring it; the four
 * constructors match RuntimeException's forms with no argument, a message, a message with a cause,
 * and a cause alone.
 */
package com.sylavel.api.content.model;

/**
 * Unknown content type exception.
 *
 */
@SuppressWarnings("serial")
public class UnknownContentTypeException extends RuntimeException {

    public UnknownContentTypeException() {
    }

    public UnknownContentTypeException(String message) {
        super(message);
    }

    public UnknownContentTypeException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnknownContentTypeException(Throwable cause) {
        super(cause);
    }
}
