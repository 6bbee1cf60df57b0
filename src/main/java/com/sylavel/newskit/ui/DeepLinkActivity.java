/*
 * Receives a deep-link Intent and asks the injected IntentHelper for the matching destination
 * Intent. It then launches that destination with its parent stack and closes at once. Injection
 * must run before the helper is used.
 */
package com.sylavel.newskit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.Util;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This activity is only here to capture Indexing URLs and send them over to the {@link
 * IntentHelper} and shut down right away.
 */
public class DeepLinkActivity extends Activity {
    @Inject
    IntentHelper intentHelper;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent().inject(this);
        Util.filterTouchesWhenObscured(this);

        Intent intent = getIntent();
        if (intent.getData() != null) {
            Timber.d("Deep link URL = %s", intent.getData());

            Intent deepLinkIntent =
                    intentHelper.createDeepLinkIntent(intent.getData(), new HashMap<>());
            // addNextIntentWithParentStack puts the destination's declared parents beneath it, so
            // Back walks up the app instead of leaving it.
            TaskStackBuilder.create(this).addNextIntentWithParentStack(deepLinkIntent)
                    .startActivities();
        } else {
            Timber.w("Deep link URL not found");
        }

        // Reached in both branches, so this activity never stays on screen.
        finish();
    }

}
