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

    /** No receiver is ever found, so there is never a session. */
    public Object getCurrentSession() {
        return null;
    }
}
