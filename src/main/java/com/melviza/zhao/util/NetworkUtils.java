package com.melviza.zhao.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of connection: none (0), mobile (1), other (2), Ethernet (3) or Wi-Fi (4); the wide
 * kinds (3, 4) get the long date on the library's cards.
 */
public class NetworkUtils {
    public static int getStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected())
            return 0;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 4;
            case ConnectivityManager.TYPE_ETHERNET:
                return 3;
            case ConnectivityManager.TYPE_MOBILE:
                return 1;
            default:
                return 2;
        }
    }
}
