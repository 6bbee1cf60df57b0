/*
 * Attaches the splash screen to Hilt. A listener registered in the constructor calls
 * injectActivity when the context becomes available. That method takes the component from the
 * ActivityComponentManager, which is created on first request, and injects the activity through
 * SplashScreenInjector after casting it to SplashScreenActivity. The concrete class must therefore
 * be SplashScreenActivity.
 */
package com.sylavel.handset;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.push.BaseActivity;
import app.push.SplashScreenInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class SplashScreenActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked read in getComponentManager cannot return a partly initialised
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Limits injectActivity to one injection for the lifetime of the instance.
     */
    private boolean injected = false;

    SplashScreenActivityBase() {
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
        // Layers Hilt's factory over the superclass one, so ViewModels provided by the component
        // are built there.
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
            // Flipped first, so neither a second callback nor a call after a failed inject injects
            // again.
            injected = true;
            ((SplashScreenInjector) generatedComponent()).inject((SplashScreenActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
