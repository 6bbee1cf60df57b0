// Stand-in for Google Play services' CastStateListener (Cast is a device service not rebuilt here): hears the cast
// state change. Only the members the project calls.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
