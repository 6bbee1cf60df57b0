/*
 * Unchecked exception that BasicParser.parse throws when the input yields no JSON object, JSON
 * array or XML string; parse catches and reports it.
 */
package com.sollario.reader_sdk.component.parser;

public class NothingToParseException extends RuntimeException {
    public NothingToParseException() {
    }

    public NothingToParseException(String detailMessage) {
        super(detailMessage);
    }

    public NothingToParseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NothingToParseException(Throwable throwable) {
        super(throwable);
    }
}
