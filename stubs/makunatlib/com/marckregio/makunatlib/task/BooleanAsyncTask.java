// Stand-in for makunatlib's BooleanAsyncTask (a small Android helper library, not served): checks
// in the background whether the device is online; the caller's onPostExecute gets the answer.
package com.marckregio.makunatlib.task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

public class BooleanAsyncTask extends AsyncTask<Boolean, Void, Boolean> {
    private final Context context;

    public BooleanAsyncTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(Boolean... params) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
