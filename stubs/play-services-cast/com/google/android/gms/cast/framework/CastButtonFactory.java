// Stand-in for Google Play services' CastButtonFactory. The stand-in CastContext finds no cast device, so the button
// it sets up has no route to offer.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        CastContext.getSharedInstance(context);
        button.setEnabled(false);
    }
}
