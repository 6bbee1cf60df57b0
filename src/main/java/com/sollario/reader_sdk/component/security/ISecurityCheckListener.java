/*
 * Callback for an access check, with failed carrying the cause as a ContentException.
 * ACCESS_RESPONSE lists the outcomes a check can report and, as a BaseError, can be wrapped in a
 * ContentException, as PSSecurityManager does.
 */
package com.sollario.reader_sdk.component.security;

import android.content.Context;

import com.sollario.downloads.components.BaseError;
import com.sollario.reader_sdk.component.object.content.ContentException;

public interface ISecurityCheckListener
{
    /**
     * Called when the access check passes.
     */
    void success();

    /**
     * Called when the access check fails.
     */
    void failed(ContentException cause);




    enum ACCESS_RESPONSE implements BaseError
    {
        EMPTY_CREDENTIALS,
        DENIED,
        ALLOWED,
        INVALID_ACCOUNT,
        INVALID_ACCESS;

        private String mUserMsg = name();

        @Override
        public String getUserMsg(Context context)
        {
            // Every outcome yields null here, so any caller showing this message must handle null.
            return null;
        }
    }

}
