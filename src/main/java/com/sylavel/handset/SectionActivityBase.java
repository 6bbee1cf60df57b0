/*
 * Supplies Hilt injection for the section screen. A listener added in the constructor runs
 * injectActivity when the context becomes available. That call takes the component from the lazily
 * created ActivityComponentManager and passes the activity to
 * SectionActivityInjector.injectSectionActivity, not to a method named inject. The concrete
 * activity must be a SectionActivity for the cast to succeed.
 */
package com.sylavel.handset;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.push.BaseActivity;
import app.push.SectionActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SectionActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in getComponentManager publishes the manager only
     * when it is complete.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps injectActivity to a single injection per instance.
     */
    private boolean injected = false;

    SectionActivityBase() {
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
        // Wraps the superclass factory so Hilt-provided ViewModels come from the activity
        // component.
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
            // Raised before injection, so a later call returns at once, even if
            // injectSectionActivity threw.
            injected = true;
            ((SectionActivityInjector) generatedComponent()).injectSectionActivity((SectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
