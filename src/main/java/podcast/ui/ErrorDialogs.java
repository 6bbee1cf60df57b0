/*
 * Shows an alert dialog with one message and a positive button, labelled with the platform's
 * android.R.string.yes, that dismisses it. showPlaybackError chooses the offline or the general
 * playback message by asking HttpClientProvider whether a network is connected. Both methods do
 * nothing when the context is null.
 */
package podcast.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.sylavel.handset.podcast.R;

public final class ErrorDialogs {
    public static final ErrorDialogs INSTANCE = new ErrorDialogs();

    private ErrorDialogs() {
    }

    private static final void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void showErrorMessage(Context context, int messageResId) {
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getString(messageResId));
            builder.setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                dismissDialog(dialogInterface, i);
            });
            builder.create().show();
        }
    }

    public final void showPlaybackError(Context context) {
        if (context != null) {
            // The offline message is picked whenever no active connected network is found.
            final int messageResId = !HttpClientProvider.INSTANCE.isNetworkConnected(context) ?
                    R.string.message_unable_to_play_episode_offline :R.string.message_unable_to_play_episode;
            INSTANCE.showErrorMessage(context, messageResId);
        }
    }
}
