package com.sollario.reader_sdk.component.object.config;

import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

public class PSConfigGenericReader extends PSConfigGenericView {

    private static final String TAG = "PSConfigGenericReader";
    public boolean showEditionDownloadOnRead = false;
    public String uniqueId;

    @Override
    public PSConfigGenericReaderSettings getSettings() {
        // Throws ClassCastException if settings was set to a plain PSConfigGenericViewSettings
        // rather than the reader subclass.
        return (PSConfigGenericReaderSettings) super.getSettings();
    }

    /**
     * Get the unique id.
     * we check first on the member variable, then fall back to the settings.
     * @return the unique id, or null if none is set
     */
    public String getUniqueId() {
        String byId = null;
        try {
            // An empty string counts as unset, so an empty member value falls through to the
            // settings value.
            if (TextUtils.isEmpty(uniqueId)) {
                // getSettings can throw on a wrong settings type; the catch then reports it and
                // null is returned.
                PSConfigGenericReaderSettings s = getSettings();
                if (s != null) {
                    if (!TextUtils.isEmpty(s.uniqueId)) {
                        byId = s.uniqueId;
                    }
                }
            } else {
                byId = uniqueId;
            }
        }catch (Throwable e)
        {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return byId;
    }

}
