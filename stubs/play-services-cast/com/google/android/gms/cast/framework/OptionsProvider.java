// Stand-in for Google Play services' Cast OptionsProvider (Cast is a device service not rebuilt here): the app's
// source of Cast options and extra session providers.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
