package com.brightcove.ssai.exception;

import com.brightcove.player.controller.NoSourceFoundException;

/**
 * Exception that represents that no source is found.
 */
public class NoVMAPSourceFoundException extends NoSourceFoundException {

    /**
     * Extends NoSourceFoundException, so handlers that catch that type also catch this one.
     */
    public NoVMAPSourceFoundException() {
        super();
    }

    public NoVMAPSourceFoundException(String message) {
        super(message);
    }
}
