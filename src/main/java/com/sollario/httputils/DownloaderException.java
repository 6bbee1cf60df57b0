package com.sollario.httputils;

/**
 * Why a download failed: the kind of failure, the HTTP status where there was one, and the cause.
 */
public class DownloaderException extends Exception {

    public enum ERROR {
        EXCEPTION,
        FILE_NO_STORAGE,
        NO_NETWORK_NOCACHE,
        REQUEST_BAD_REQUEST,
        REQUEST_UNAUTHORIZED,
        REQUEST_FORBIDDEN,
        REQUEST_404,
        REQUEST_TIMEOUT,
        REQUEST_TIMEOUT_SLOW,
        REQUEST_TOO_SLOW,
        REQUEST_CANCELLED,
        REQUEST_INTERNALSERVERERROR,
        REQUEST_SERVICE_UNAVAILABLE,
        REQUEST_OTHERHTTPCODE
    }

    private ERROR mError;
    private final int mResponseCode;

    public DownloaderException(ERROR error) {
        this(error, null, 0);
    }

    public DownloaderException(ERROR error, Throwable cause, int responseCode) {
        super(error != null ? error.name() : "HTTP " + responseCode, cause);
        mError = error;
        mResponseCode = responseCode;
    }

    public ERROR error() {
        return mError;
    }

    public void setError(ERROR error) {
        mError = error;
    }

    /** The HTTP status of the answer, or 0. */
    public int getHttpCode() {
        return mResponseCode;
    }

    /** The exception that caused the failure, or null. */
    public Throwable innerException() {
        return getCause();
    }
}
