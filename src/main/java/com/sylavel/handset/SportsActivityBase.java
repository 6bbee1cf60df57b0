/*
 * Brings Hilt injection to the sports screen, which builds on BaseToolbarActivity2. The
 * constructor adds a context-available listener that triggers injectActivity. That method gets the
 * component from the manager created lazily in getComponentManager and injects the activity, cast
 * to SportsActivity, through SportsInjector. The runtime class must be SportsActivity for the cast
 * to work.
 */
package com.sylavel.handset;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.push.SportsInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SportsActivityBase extends BaseToolbarActivity2 implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation hands out only a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Ensures the injector runs at most once per instance.
     */
    private boolean injected = false;

    SportsActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one, so ViewModels from the component are preferred.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // Set before inject, so a failed injection is never retried by a later call.
            injected = true;
            ((SportsInjector) generatedComponent()).inject((SportsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
