// Stand-in for Google Play services' CastContext. Cast is a Google device service that is not rebuilt here: there is
// one shared context per process and it never has a cast session.
package com.google.android.gms.cast.framework;

import android.content.Context;

public final class CastContext {
    private static CastContext sharedInstance;

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    private final java.util.List<CastStateListener> castStateListeners = new java.util.ArrayList<>();
    private final CastOptions castOptions = new CastOptions();

    /** No receiver is ever found: always NO_DEVICES_AVAILABLE. */
    public int getCastState() {
        return CastState.NO_DEVICES_AVAILABLE;
    }

    /** Listeners are kept; the state never changes, so they are never called back. */
    public void addCastStateListener(CastStateListener listener) {
        castStateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    /** No receiver is ever found, so there is never a session. */
    public Object getCurrentSession() {
        return null;
    }
}
