/*
 * Hilt injection base for the videos list activity. It lazily creates one
 * ActivityComponentManager, exposes its generated component, and routes default ViewModel creation
 * through Hilt's activity factory. Injection runs when the activity's context becomes available;
 * the default inject runs once, casting the component to VideosListComponent and the activity to
 * VideosListActivity.
 */
package com.sylavel.videos.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.videos.inject.VideosListComponent;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseVideosActivity extends AppCompatActivity implements
        GeneratedComponentManager<Object> {

    private final Object componentLock;
    private volatile ActivityComponentManager componentManager;
    private boolean injected;

    BaseVideosActivity() {
        injected = false;
        componentLock = new Object();
        // Registered in the constructor so the listener is in place before the context arrives,
        // which is when injection happens.
        setupInjection();
    }

    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check inside the lock stops two threads from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void inject() {
        // The flag is set before injecting, so later calls do nothing.
        if (!injected) {
            injected = true;
            VideosListComponent baseActivity =
                    (VideosListComponent) generatedComponent();
            // This cast only succeeds when the concrete activity is a VideosListActivity.
            VideosListActivity boundsActivity =
                    (VideosListActivity) UnsafeCasts.unsafeCast(this);
            baseActivity.inject(boundsActivity);
        }
    }
}
