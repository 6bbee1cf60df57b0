package com.sollario.reader_sdk;

import android.app.Application;
import android.text.TextUtils;

import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.preferences.ReaderPreferences;

/**
 * Holds the single process-wide ReaderManager and restarts it after the process was recreated.
 */
public class ReaderManagerInstance {

    private static final String TAG = "PS_" + ReaderManagerInstance.class.getSimpleName();

    //Set application wide static manager instance
    private static ReaderManager mReaderManager = null;

    /**
     * If the manager is already initialized, this reports true straight away. If it was never set,
     * or no API key is stored to restart it with, it reports false. If init is in progress, nothing
     * is reported here; the caller is not notified by this call.
     */
    public static void checkReaderManagerAlive(Application currentApp, ReaderManager.StartupListener listener) {
        try {
            if (mReaderManager != null) {
                if (mReaderManager.isInitialized()) {
                    if(listener != null) {
                        listener.startupVerdict(true);
                    }
                } else if (!mReaderManager.isInitInProgress()) {
                    // Preferences need a context before the stored key can be read, which matters
                    // after a cold restart.
                    ReaderPreferences.setContext(currentApp);
                    // Reuses the API key saved by an earlier init; an empty string means no key
                    // was ever stored.
                    String apiKey = ReaderPreferences.getInternalPrefs().getString("app_apikey", "");
                    if (!TextUtils.isEmpty(apiKey)) {
                        mReaderManager.init(apiKey, verdict -> {
                            if(listener != null) {
                                try {
                                    // Guarded so a listener failure does not propagate back into
                                    // the manager's startup callback.
                                    listener.startupVerdict(verdict);
                                }
                                catch (Throwable t) {
                                    t.printStackTrace();
                                }
                            }
                        });
                    }
                    else {
                        // No stored key: the error is reported and the manager is not alive.
                        ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(new Exception(currentApp.getString(R.string.error_apiinvalid)));
                        ReaderManager.reportError(ce);
                        if(listener != null) {
                            listener.startupVerdict(false);
                        }
                    }
                }
            } else if(listener != null) {
                listener.startupVerdict(false);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    public static ReaderManager getInstance() {
        if(mReaderManager != null) {
            return mReaderManager;
        }
        return null;
    }

    /**
     * Replaces any previous instance, even with null. A null manager is stored, but no init is run
     * and the listener is never called.
     */
    public static void init(ReaderManager readerManager, String apiKey, ReaderManager.StartupListener startupListener) {
        mReaderManager = readerManager;
        if(readerManager != null) {
            readerManager.init(apiKey, startupListener);
        }
    }
}
