/*
 * Shows an alert that wraps the given message in a fixed network-error sentence, with Retry
 * running the supplied action and Cancel simply closing the dialog.
 */
package com.sylavel.newskit.ui.misc;

import android.app.Activity;
import android.app.AlertDialog;

public class ErrorDialog {
    public void show(Activity activity, String message, final Runnable onRetryClickAction) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setMessage("A network error occured (" + message + ").")
                .setPositiveButton("Retry", (dialog, which) -> onRetryClickAction.run())
                .setNegativeButton("Cancel", null);
        dialogBuilder.show();
    }
}
