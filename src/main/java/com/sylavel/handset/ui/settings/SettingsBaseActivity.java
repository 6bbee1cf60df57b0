/*
 * Gives an abstract AppCompat activity its dependency setup through an ActivityComponentManager
 * that is built on first use. A listener added in the constructor calls inject() when the context
 * is available. inject() gets the component from generatedComponent(), which creates the manager
 * on its first call, and passes this activity to the component's onVariantSelected method. The
 * injected flag limits that to one call per instance.
 */
package com.sylavel.handset.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.abtest.AbTestingVariantListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingsBaseActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Volatile so that once the manager is written under the lock, unlocked reads in
     * getComponentManager see the finished object.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /** Set once the activity has been injected. **/
    private boolean injected = false;

    SettingsBaseActivity() {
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
        // Creates the manager on first use, then delegates to it.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with DefaultViewModelFactories, using this activity as the
        // owner.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the ComponentManager for generating components.
     */
    public final ActivityComponentManager getComponentManager() {
        // The outer check avoids locking after the first creation; the inner one makes a thread
        // that waited on the lock reuse the manager another thread just built.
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
        return new ActivityComponentManager(this);
    }

    /** Injects the activity's dependencies once. */
    protected void inject() {
        // Setting the flag first makes a repeated context event a no-op. The casts throw
        // ClassCastException unless the component implements AbTestingVariantListener and this
        // object is an AbTestingVariantActivity.
        if (!injected) {
            injected = true;
            ((AbTestingVariantListener) generatedComponent())
                    .onVariantSelected((AbTestingVariantActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
