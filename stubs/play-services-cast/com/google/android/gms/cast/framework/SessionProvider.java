// Stand-in for Google Play services' Cast SessionProvider (Cast is a device service not rebuilt here): a kind of
// session beside the default Cast one. Only its type is used.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
