/*
 * Answers two synchronous questions about the active network against the stored Wi-Fi-only
 * download preference: whether downloading may go ahead now, and whether a refusal comes only from
 * that preference. Both methods share one lazily built static Preferences, created from the
 * context of whichever call comes first.
 */
package com.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.helper.Preferences;

public class NetworkUtil
{
    private static Preferences preferences;

    /**
     * Returns true for a connected Wi-Fi network, or for a connected mobile network when the
     * Wi-Fi-only flag is false; a network that is merely connecting, or of any other type, gives
     * false.
     */
    public static boolean isNetworkOk(Context context)
    {
        if (preferences == null) {
            preferences = new Preferences(context);
        }
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo != null)
        {
            boolean isWifi = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            boolean isMobile = networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;

            boolean connected = networkInfo.isConnected();
            boolean allowOnWiFi = preferences.checkBooleanDefault(
                    "Allow download on Wi-Fi only", true);
            allowOnWiFi = !allowOnWiFi;

            if ((isMobile && allowOnWiFi && connected)
                        || (isWifi && connected)){
                isConnected = true;
            }
        }else {
            isConnected = false;
        }
        return isConnected;
    }

    /**
     * Returns true only when a connected mobile network exists and the Wi-Fi-only flag is set, for
     * example a phone on mobile data with the default setting, so callers can tell that the
     * setting alone blocks the download.
     */
    public static boolean unableToConnectIsBecauseOfSetting(Context context)
    {
        if (preferences == null) {
            preferences = new Preferences(context);
        }
        boolean unableIsBecauseOfSetting = false;
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo != null)
        {
            boolean isMobile = networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            boolean isConnected = networkInfo.isConnected();
            boolean allowOnWiFi = preferences.checkBooleanDefault(
                    "Allow download on Wi-Fi only", true);
            allowOnWiFi = !allowOnWiFi;

            if ((isMobile && !allowOnWiFi && isConnected)) {
                unableIsBecauseOfSetting = true;
            }else {
                unableIsBecauseOfSetting= false;
            }
        }else {
            unableIsBecauseOfSetting = false;
        }
        return unableIsBecauseOfSetting;
    }
}
