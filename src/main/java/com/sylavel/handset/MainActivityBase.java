/*
 * Adds a further one-shot injection step on top of PodcastHostActivity. A context-available
 * listener calls injectOnce, which takes the component this object exposes and injects this
 * instance as MainActivity.
 */
package com.sylavel.handset;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.push.MainActivityInjector;

abstract class MainActivityBase extends PodcastHostActivity {

    private boolean injected2 = false;

    MainActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    /**
     * Because this overrides the parent's injectOnce, the listener registered in HostActivityBase
     * also lands here; injected2 makes the second of the two calls return early.
     */
    @Override
    protected void injectOnce() {
        if (injected2) {
            return;
        }
        injected2 = true;
        ((MainActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
                .generatedComponent()).inject((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
