/*
 * Error type for reader content failures. It pairs a BaseError code with the source that raised
 * it, an optional wrapped throwable and optional parameters. Constructors build it from an error
 * code, from a code with a message and cause, or from a DownloaderException, and a static helper
 * maps Volley errors to codes. Reason lists the content-specific codes, and each reports its own
 * name as the user message.
 */
package com.sollario.reader_sdk.component.object.content;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.sollario.downloads.components.BaseError;
import com.sollario.downloads.components.DownloadErrorHolder;
import com.sollario.httputils.DownloaderException;

import java.util.HashMap;

/**
 * Extends Throwable directly rather than Exception, so catch blocks for Exception do not catch it.
 */
public class ContentException extends Throwable {

    private BaseError mError;
    private HashMap<String, Object> mParams;
    private String mSource;
    private Throwable mInternalException;

    public ContentException(BaseError error) {
        // The error's name becomes the message.
        super(error.name());
        mError = error;
    }

    public ContentException(BaseError error, String source) {
        super(error.name());
        mError = error;
        mSource = source;
    }

    public ContentException(BaseError error, String message, String source) {
        super(message);
        mError = error;
        mSource = source;
    }

    /**
     * Only this constructor takes a Reason rather than any BaseError. It hands the cause to
     * Throwable as well as storing it.
     */
    public ContentException(Reason reason, String message, String source, Throwable internalException) {
        super(message, internalException);
        mError = reason;
        mSource = source;
        mInternalException = internalException;
    }

    public ContentException(BaseError error, String source, Throwable internalException) {
        super(error.name(), internalException);
        mError = error;
        mSource = source;
        mInternalException = internalException;
    }

    public ContentException(String source, DownloaderException error) {
        // No message is set. A null error, or any error code other than EXCEPTION, gives UNKNOWN.
        // EXCEPTION without an inner exception gives DOWNLOADER_EXCEPTION, and EXCEPTION with one
        // gives EXCEPTION and keeps that inner exception.
        super();

        mSource = source;
        if (error != null && error.error() == DownloaderException.ERROR.EXCEPTION) {
            if (error.innerException() == null) {
                mError = ContentException.Reason.DOWNLOADER_EXCEPTION;
            } else {
                mError = ContentException.Reason.EXCEPTION;
                mInternalException = error.innerException();
            }
        } else {
            mError = ContentException.Reason.UNKNOWN;
        }
    }

    /**
     * Authentication failures become FAILED_ACCESS_CHECK and server errors become
     * CONNECTION_ERROR; every other Volley error is mapped by DownloadErrorHolder.
     */
    public static BaseError volleyErrorToBaseError(VolleyError error) {
        // Custom logic to map to ContentExceptions
        if (error instanceof AuthFailureError) {
            return ContentException.Reason.FAILED_ACCESS_CHECK;
        } else if (error instanceof ServerError) {
            return ContentException.Reason.CONNECTION_ERROR;
        } else {
            return DownloadErrorHolder.volleyErrorToDownloadError(error);
        }
    }

    public BaseError getError() {
        return mError;
    }

    public Throwable getInternalException() {
        return mInternalException;
    }

    public HashMap<String, Object> getParams() {
        return mParams;
    }

    public String getSource() {
        return mSource;
    }

    @Override
    public void printStackTrace() {
        // When a wrapped exception is set, its trace is printed in place of this one.
        if (null != mInternalException) {
            mInternalException.printStackTrace();
        } else {
            super.printStackTrace();
        }
    }

    public void setError(BaseError error) {
        mError = error;
    }

    public void setInternalException(Throwable internalException) {
        mInternalException = internalException;
    }

    public void setParams(HashMap<String, Object> params) {
        mParams = params;
    }

    public void setSource(String source) {
        mSource = source;
    }

    public enum Reason implements BaseError {
        UNKNOWN,
        MISSING_CACHE,
        CACHE_ERROR,
        CONNECTION_ERROR,
        INVALID_URL,
        INVALID_PAGES,
        INVALID_EDITION,
        CANT_RECOVER,
        CONFIG_NOT_READY,
        CONFIG_INCOMPLETE,
        ZIP_ERROR,
        ALREADY_DOWNLOADED,
        DOWNLOADER_EXCEPTION,
        EXCEPTION,
        INVALID_IMAGE,
        PARSE_FAILED,
        INVALID_PUBLICATION,
        CANCELLED,
        TIMEOUT,
        INVALID_ARTICLES,
        FAILED_DUPLICATE_REQUESTS,
        FAILED_ACCESS_CHECK,
        INVALID_REQUEST,
        DECRYPTION_FAILED,
        FILE_NOT_FOUND,
        VOLLEY_ERROR;
        /**
         * Every constant is built by the no-argument constructor, so the user message is always
         * the constant's name.
         */
        private String mUserMsg;
        /**
         * Enum constants are single shared instances, so a Volley error set here is seen by every
         * holder of the same constant.
         */
        private VolleyError mVolleyError;

        Reason() {
            mUserMsg = name();
        }

        Reason(String userMsg) {
            mUserMsg = userMsg;
        }

        @Override
        public String getUserMsg(Context context) {
            // The context is not used.
            return mUserMsg;
        }

        public VolleyError getVolleyError() {
            return mVolleyError;
        }

        public void setVolleyError(VolleyError volleyError) {
            mVolleyError = volleyError;
        }
    }
}
