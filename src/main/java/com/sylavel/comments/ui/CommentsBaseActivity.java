/*
 * Hilt injection base for ViewDiscussionActivity. It lazily creates a single
 * ActivityComponentManager, and that component binds the activity once its context is available.
 * In onCreate it stores the SavedStateHandleHolder, and in onDestroy it clears it. Default view
 * model creation goes through Hilt's activity factory.
 */
package com.sylavel.comments.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import comments.ui.ViewDiscussionCallback;

public abstract class CommentsBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the lock-guarded lazy creation in getComponentManager is seen fully built by
     * every thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedLifecycle;
    /**
     * Makes the binding in inject happen at most once per instance.
     */
    private boolean injected = false;

    CommentsBaseActivity() {
        // The listener is registered during construction so it exists before the activity's
        // context is first available.
        registerContextListener();
    }

    // Injects as soon as a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                CommentsBaseActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // The holder is used only under a Hilt component-holding Application; otherwise the field
        // stays null and onDestroy does nothing.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedLifecycle = getComponentManager().getSavedStateHandleHolder();
            this.retainedLifecycle = retainedLifecycle;
            // An invalid holder lacks creation extras, so the activity's default view model extras
            // are supplied.
            if (retainedLifecycle.isInvalid()) {
                this.retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are created by Hilt's factory; any others fall back to the superclass
        // factory passed in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // Checking again inside the lock makes sure only one racing thread creates the
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * An override point for a custom manager, reached at most once through getComponentManager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // Setting the flag first means a nested call during binding returns early instead of
        // binding twice.
        this.injected = true;
        ((ViewDiscussionCallback) generatedComponent()).bindActivity((ViewDiscussionActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stays null when injectIfNeeded did not fetch a holder, so clear is guarded.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder componentDependencies = this.retainedLifecycle;
        if (componentDependencies != null) {
            componentDependencies.clear();
        }
    }
}
