/*
 * Connects the local-edit screen, a plain ComponentActivity, to Hilt. The constructor registers a
 * listener that runs injectOnce when the context is available. injectOnce takes the component from
 * a manager built on first use and injects this instance as MyLocalEditActivity. ViewModels come
 * from Hilt's activity factory wrapped around the inherited one.
 */
package com.sylavel.handset;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.push.MyLocalEditInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class MyLocalEditActivityBase extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread reading it without the lock sees either null or a fully
     * constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Registering in the constructor means the listener already exists when ComponentActivity's
     * onCreate reports the context as available.
     */
    MyLocalEditActivityBase() {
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

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking creates the manager exactly once and avoids locking once it
        // exists.
        if (componentManager == null) {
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
        // Flag first, then inject, so a repeated call returns early. The cast throws unless this
        // object is a MyLocalEditActivity.
        injected = true;
        ((MyLocalEditInjector) generatedComponent()).inject((MyLocalEditActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
