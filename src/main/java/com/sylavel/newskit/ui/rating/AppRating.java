/*
 * Decides on each call whether to ask the user to rate the app, using a launch counter and a
 * never-show flag kept in SharedPreferences. checkForShowingAppRating increments the counter and
 * shows a custom dialog once it reaches the configured interval, provided the flag is unset and
 * the overridable extra condition passes. The buttons either set the never-show flag (no, rate) or
 * reset the counter (later), and any dismissal also resets the counter, so the interval starts
 * over after each showing. Subclasses can override the protected steps to change the dialog or its
 * conditions.
 */
package com.sylavel.newskit.ui.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;

import timber.log.Timber;

public class AppRating {
    /**
     * Preference keys for the counter and the flag; renaming them loses values already stored
     * under the old names.
     */
    public static final String DIALOG_LAUNCH_COUNT = "dialogLaunchCount";
    public static final String NEVER_SHOW_RATE_DIALOG = "neverShowRateDialog";
    public static final boolean NEVER_SHOW_RATE_DIALOG_DEFAULT = false;

    private final Application application;
    private final NKAppConfig appConfig;
    private final SharedPreferences sharedPreferences;

    public AppRating(Application application,
                     NKAppConfig appConfig,
                     SharedPreferences sharedPreferences) {
        this.application = application;
        this.appConfig = appConfig;
        this.sharedPreferences = sharedPreferences;
    }

    public void checkForShowingAppRating(Activity rootActivity) {
        int rateDialogInterval = this.appConfig.getRateDialogInterval();
        // Config has not set up this feature
        if (rateDialogInterval == 0) {
            return;
        }

        // User has told us not to ask them to rate
        if (this.sharedPreferences.getBoolean(NEVER_SHOW_RATE_DIALOG, NEVER_SHOW_RATE_DIALOG_DEFAULT)) {
            return;
        }

        // Count this launch and display the dialog once the interval is reached
        Long dialogLaunchCount = this.sharedPreferences.getLong(DIALOG_LAUNCH_COUNT, 0L);
        // The new count is stored before the threshold check, so every qualifying call counts even
        // when no dialog follows. Example: with an interval of 5, the fifth call stores 5 and
        // shows the dialog; if the extra condition fails, each later call keeps rising and tries
        // again.
        dialogLaunchCount++;
        this.sharedPreferences.edit().putLong(DIALOG_LAUNCH_COUNT, dialogLaunchCount).apply();
        if (dialogLaunchCount >= rateDialogInterval) {
            // Has other conditions been met for us to ask again
            if (checkOtherConditionForShowingRateDialog()) showRateDialog(rootActivity);
        }
    }

    protected void showRateDialog(Activity rootActivity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(rootActivity);
        LayoutInflater inflater = rootActivity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.rate_dialog, null);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        // Any dismissal, including the cancel() calls from the button handlers, resets the counter
        // to zero, so the next prompt needs another full interval of calls.
        dialog.setOnDismissListener(dialog1 -> {
            AppRating.this.sharedPreferences.edit().putLong(AppRating.DIALOG_LAUNCH_COUNT, 0L).apply();
        });
        buildRatingOptions(dialog, dialogView);
        dialog.show();
    }

    protected void buildRatingOptions(AlertDialog dialog, View dialogView) {
        // Each view is looked up in the inflated rate_dialog layout and wired only if found, so a
        // layout missing one of them still works.
        TextView textView = dialogView.findViewById(R.id.dialog_content);
        Button cancelButton = dialogView.findViewById(R.id.btnNo);
        Button noThanksButton = dialogView.findViewById(R.id.btnRemindLater);
        Button rateButton = dialogView.findViewById(R.id.btnRate);
        if (textView != null) {
            // The rate text is formatted with the app name as its argument.
            textView.setText(this.application.getString(R.string.rate_text, this.application.getString(R.string.app_name)));
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> AppRating.this.handleCancelRateClicked(dialog));
        }
        if (noThanksButton != null) {
            noThanksButton.setOnClickListener(v -> AppRating.this.handleRateLaterClicked(dialog));
        }
        if (rateButton != null) {
            rateButton.setOnClickListener(v -> AppRating.this.handleRateClicked(dialog));
        }
    }

    protected void handleCancelRateClicked(DialogInterface dialog) {
        // The flag stops all future prompts; the cancel() below also runs the dismiss listener,
        // which resets the counter.
        this.sharedPreferences.edit().putBoolean(NEVER_SHOW_RATE_DIALOG, true).apply();
        dialog.cancel();
    }

    protected void handleRateLaterClicked(DialogInterface dialog) {
        // Only the counter is reset, so the user is asked again after another full interval.
        this.sharedPreferences.edit().putLong(DIALOG_LAUNCH_COUNT, 0L).apply();
        dialog.cancel();
    }

    protected void handleRateClicked(DialogInterface dialog) {
        // The flag is set before the store page is opened, so the prompt does not return even when
        // no app can handle the link.
        this.sharedPreferences.edit().putBoolean(NEVER_SHOW_RATE_DIALOG, true).apply();

        // Build the Intent used to open the rate page.
        final Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        rateIntent.setData(Uri.parse(this.application.getString(R.string.rate_app_url)));
        // Started from the application context, so it needs its own task.
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Make sure an app can handle the intent.
        if (Util.isIntentSafe(rateIntent, this.application)) {
            this.application.startActivity(rateIntent);
        } else {
            Timber.e("No activity available to handle this intent");
        }

        dialog.cancel();
    }

    protected boolean checkOtherConditionForShowingRateDialog() {
        // Always true here, so only the interval and the flag gate the dialog; subclasses can
        // override this to add checks.
        return true;
    }
}
