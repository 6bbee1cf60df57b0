/*
 * Hooks the saved-articles screen into Hilt. The constructor adds a context-available listener
 * whose callback is injectActivity. That method reads the component from a manager created lazily
 * under a lock, and hands this activity, cast to SavedArticlesActivity, to SavedArticlesInjector.
 * The concrete class must be SavedArticlesActivity for that cast to hold.
 */
package com.sylavel.handset;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.push.BaseActivity;
import app.push.SavedArticlesInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SavedArticlesActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check in getComponentManager never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Private lock object, so creating the manager does not contend with code that synchronizes on
     * the activity itself.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Stops injectActivity from injecting twice into the same instance.
     */
    private boolean injected = false;

    SavedArticlesActivityBase() {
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
        // Wraps the superclass factory with Hilt's, so injected ViewModels are resolved through
        // the activity component first.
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
            // Set ahead of the inject call, so even a failed injection is not attempted again.
            injected = true;
            ((SavedArticlesInjector) generatedComponent()).inject((SavedArticlesActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
