/*
 * Gets the shared Cast framework context from the application context. An IllegalStateException
 * becomes a logged error and a null result, so every caller must handle null.
 */
package app.player;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.cast.framework.CastContext;

import kotlin.jvm.internal.Intrinsics;

public final class CastContextProvider {
    public static final CastContextProvider instance = new CastContextProvider();

    private CastContextProvider() {
    }

    public final CastContext getCastContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CastContext castContext = null;
        // Only IllegalStateException is caught; any other exception from getSharedInstance reaches
        // the caller.
        try {
            castContext = CastContext.getSharedInstance(context.getApplicationContext());
        } catch (IllegalStateException e) {
            Log.e(CastContextProvider.class.getSimpleName(), "Failed to initialize CastContext.");
        }
        return castContext;
    }
}
