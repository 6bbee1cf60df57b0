/*
 * Connects the games screen to Hilt. The constructor registers a listener that runs injectOnce
 * once the activity's context is available. injectOnce asks a lazily created
 * ActivityComponentManager for the component and injects this instance as GamesActivity. The
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.sylavel.handset;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.push.BaseActivity;
import app.push.GamesInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class GamesActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Touched only by injectOnce; once true it stays true for the life of the activity.
     */
    private boolean injected = false;

    GamesActivityBase() {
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null, and
            // the inner test prevents a duplicate manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (injected) {
            return;
        }
        // Marking injected before the call means a repeated context callback cannot inject twice;
        // the cast requires this object to be a GamesActivity.
        injected = true;
        ((GamesInjector) generatedComponent()).inject((GamesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
