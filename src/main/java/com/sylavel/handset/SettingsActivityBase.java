/*
 * Wires the settings screen into Hilt. The constructor registers a context-available listener, and
 * that listener calls injectActivity. injectActivity obtains the component through
 * getComponentManager, which creates the manager once under a private lock, then injects the
 * activity as a SettingsActivity through SettingsInjector. A subclass other than SettingsActivity
 * would fail the cast.
 */
package com.sylavel.handset;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.push.BaseActivity;
import app.push.SettingsInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class SettingsActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so threads that skip the lock in getComponentManager still see a fully constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards against injecting the same activity twice.
     */
    private boolean injected = false;

    SettingsActivityBase() {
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
        // Returns Hilt's activity factory layered over the default one, so injected ViewModels are
        // created by the component.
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
            // Set before inject, so a failed attempt is not repeated by a later call.
            injected = true;
            ((SettingsInjector) generatedComponent()).inject((SettingsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
