/*
 * Gives WebViewActivity Hilt member injection and view-model support. The constructor registers a
 * listener that injects the activity once its context is available, using a component from a
 * lazily created ActivityComponentManager. onCreate then takes the saved-state holder from that
 * same manager, and onDestroy clears it.
 */
package com.app.singlewebview.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseWebViewActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {


    /**
     * Volatile, so the unlocked null check in getComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    private SavedStateHandleHolder viewModelManager;

    private boolean injected = false;

    BaseWebViewActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context p1) {
                inject();
            }
        });
    }

    private void initViewModelManager() {
        // View-model support is set up only when the application implements dagger.hilt.internal.GeneratedComponentManager; otherwise
        // viewModelManager stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelManager = getComponentManager().getSavedStateHandleHolder();
            // Creation extras are set only when the holder reports itself invalid.
            if(viewModelManager.isInvalid()) {
                viewModelManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so view models requested
        // without an explicit factory go through it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (lock) {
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
        if (!injected) {
            // The flag is set before the injector call, so a repeat or re-entrant call to inject
            // does nothing.
            injected = true;
            ((WebViewActivityInjector) generatedComponent()).inject((WebViewActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    // OVERRIDES

    @Override
    protected void onCreate(Bundle p1) {
        super.onCreate(p1);
        initViewModelManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because
        // initViewModelManager then sets nothing.
        if (viewModelManager != null) {
            viewModelManager.clear();
        }
    }
}
