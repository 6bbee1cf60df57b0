/*
 * Gives an abstract activity its dependency injection through an ActivityComponentManager that is
 * built on first use. The constructor registers a listener that calls inject() once the activity's
 * context is available. inject() reaches the component through generatedComponent(), which creates
 * the manager on its first call. The injected flag keeps a repeated context event from injecting a
 * second time.
 */
package com.sylavel.handset.subscription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.push.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.subscription.SubscribeActivityInjector;

public abstract class SubscribeBaseActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Volatile so that a manager written under the lock is seen by threads that read it without
     * taking the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /** Set once the activity has been injected. **/
    private boolean injected = false;

    SubscribeBaseActivity() {
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Builds the manager through getComponentManager on first use, then asks it for the
        // component.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory through DefaultViewModelFactories, with this activity as the
        // owner.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the ComponentManager for generating components.
     */
    public final ActivityComponentManager getComponentManager() {
        // The unlocked read skips the lock once the manager exists; the second read under the lock
        // stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the {@link ActivityComponentManager} used to generate components. **/
    protected ActivityComponentManager createComponentManager() {
        // Overridable so a subclass can supply its own manager; getComponentManager calls it at
        // most once per instance.
        return new ActivityComponentManager(this);
    }

    /** Injects the activity's dependencies once. */
    protected void inject() {
        // The flag is set before injecting, so a repeat call returns at once. The casts throw
        // ClassCastException unless the component implements SubscribeActivityInjector and this
        // object is an MESubscribeActivity.
        if (!injected) {
            injected = true;
            ((SubscribeActivityInjector) generatedComponent())
                    .inject((MESubscribeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
