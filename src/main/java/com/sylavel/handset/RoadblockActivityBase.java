/*
 * Connects the roadblock screen to Hilt. The constructor registers a listener that calls
 * injectActivity once the activity's context is available. injectActivity gets the component
 * through the lazily built ActivityComponentManager and injects the RoadblockActivity subclass via
 * RoadblockInjector. The runtime object must be a RoadblockActivity, or the cast in injectActivity
 * fails.
 */
package com.sylavel.handset;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.push.BaseActivity;
import app.push.RoadblockInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class RoadblockActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked lock in getComponentManager hands other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes injectActivity work only once for each activity instance.
     */
    private boolean injected = false;

    RoadblockActivityBase() {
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
        // Hilt's activity factory wraps the default one, so ViewModels known to the component are
        // built from it.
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
            // The flag is raised before inject runs, so a later call never retries, even if
            // injection threw.
            injected = true;
            ((RoadblockInjector) generatedComponent()).inject((RoadblockActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
