package com.medallia.digital.mobilesdk;

/** Stand-in for the Medallia feedback SDK's error (see MedalliaDigital): the SDK's numeric code and a message. */
public class MDExternalError {
    private final int errorCode;
    private final String message;

    public MDExternalError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
