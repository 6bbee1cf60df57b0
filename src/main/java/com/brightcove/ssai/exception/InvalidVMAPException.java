package com.brightcove.ssai.exception;

/**
 * Exception that represents invalid vmap xml.
 */
public class InvalidVMAPException extends Exception {

    /**
     * Without a message, getMessage() returns null.
     */
    public InvalidVMAPException() {
        super();
    }

    public InvalidVMAPException(String message) {
        super(message);
    }
}
