/*
 * Registers whichever receivers a subclass has assigned in onResume and unregisters the same ones
 * in onPause, so broadcasts arrive only while the screen is resumed. A receiver left null is
 * skipped both times. Each must therefore be assigned before onResume and kept until onPause, so
 * that the two calls see the same objects.
 */
package com.tallalin;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import com.dorvinor.smedia_sdk.R;
import com.helper.Preferences;

/**
 * Base of the reader SDK's screens (the newsstand and its tabs): while the screen is in front it
 * hears the reader's broadcasts through the receivers its subclass makes (refresh, with the
 * auto-update alarm; download; error; notification), and it shows alerts.
 */
public abstract class BaseFragment extends Fragment {
    protected static final String ACTION_AUTO_UPDATE = "ALARM_FROM_AUTO_UPDATE";

    protected BroadcastReceiver refreshReceiver;
    protected BroadcastReceiver downloadReceiver;
    protected BroadcastReceiver errorReceiver;
    protected BroadcastReceiver notificationReceiver;
    protected Preferences preferences;

    @Override
    public void onResume() {
        super.onResume();
        // The refresh receiver hears two actions: the reader's refresh string and the auto-update
        // alarm's action.
        IntentFilter refresh = new IntentFilter(getString(R.string.smedia_broadcast_refresh));
        refresh.addAction(ACTION_AUTO_UPDATE);
        register(refreshReceiver, refresh);
        register(downloadReceiver, new IntentFilter(getString(R.string.smedia_broadcast_download)));
        register(errorReceiver, new IntentFilter(getString(R.string.smedia_broadcast_error)));
        register(notificationReceiver, new IntentFilter(getString(R.string.smedia_broadcast_notification)));
    }

    @Override
    public void onPause() {
        for (BroadcastReceiver receiver : new BroadcastReceiver[]{refreshReceiver, downloadReceiver, errorReceiver, notificationReceiver})
            if (receiver != null)
                requireContext().unregisterReceiver(receiver);
        super.onPause();
    }

    private void register(BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only the app's own
        // senders reach these receivers.
        if (receiver != null)
            requireContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    protected void showAlert(String title, String message) {
        // A detached fragment has no activity to host the dialog, so the alert is dropped. The OK
        // button has no listener and only closes the dialog.
        if (getActivity() == null)
            return;
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.semdia_btn_ok, null)
                .show();
    }
}
