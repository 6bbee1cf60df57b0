/*
 * Gives the search activity its Hilt component and field injection. The constructor-registered
 * listener calls injectActivity as soon as a context exists. That call builds the
 * ActivityComponentManager on first use through getComponentManager and passes the activity, cast
 * to SearchActivity, to SearchInjector. Any concrete subclass has to be SearchActivity, or the
 * cast fails.
 */
package com.sylavel.handset;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;
import app.push.SearchInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the search screen; unlike the others it extends ComponentActivity directly, but it follows the same
 * lazy-manager and single-injection pattern.
 */
public abstract class SearchActivityBase extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the first, unlocked null check in getComponentManager sees a manager only after
     * it is fully constructed.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Only touched by injectActivity, and ensures one injection per instance.
     */
    private boolean injected = false;

    SearchActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second check inside the lock keeps two racing threads from each creating
                    // a manager.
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
            // Marked before injecting, so a repeated context callback, or a call after a failed
            // inject, does nothing.
            injected = true;
            ((SearchInjector) generatedComponent()).inject((SearchActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits in front of the default one, so ViewModels from the component take
        // precedence.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
