/*
 * Runs a connectivity check off the main thread as an AsyncTask, reading the active network and a
 * stored download preference to decide whether downloading may proceed; the parameters passed to
 * execute are not used.
 */
package com.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.helper.Preferences;

public class NetworkCheck extends AsyncTask<Boolean, Void, Boolean> {
    private Context context;
    private Preferences preferences;

    public NetworkCheck(Context context)
    {
        this.context = context;
        preferences = new Preferences(context);
    }

    @Override
    protected Boolean doInBackground(Boolean... params) {
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo != null)
        {
            boolean isWifi = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            boolean isMobile = networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;

            boolean connected = networkInfo.isConnectedOrConnecting();
            boolean allowOnWiFi = preferences.checkBooleanDefault(
                    "Allow download on Wi-Fi only", true);
            // The stored flag means Wi-Fi only, so after inversion true means mobile data is
            // allowed; with the default of true, a mobile connection yields false.
            allowOnWiFi = !allowOnWiFi;

            // A network that is still connecting counts as usable here, unlike the check in
            // NetworkUtil.
            if ((isMobile && allowOnWiFi && connected)
                        || isWifi && connected){
                isConnected = true;
            }
        }else {
            isConnected = false;
        }
        return isConnected;
    }
}
