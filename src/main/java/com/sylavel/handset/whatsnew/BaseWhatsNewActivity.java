/*
 * Injects a what's-new activity through Hilt once, as soon as the activity has a context. The
 * constructor registers a context-available listener, and its callback calls inject. inject gets
 * the generated component through getComponentManager, which builds the ActivityComponentManager
 * on first use and reuses it afterwards. It then passes this activity, as a WhatsNewActivity, to
 * the component's WhatsNewListener.show. ViewModel lookups go through Hilt's activity factory,
 * which wraps the default factory.
 */
package com.sylavel.handset.whatsnew;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.whatsnew.WhatsNewListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseWhatsNewActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Stays null until getComponentManager first runs. It is volatile so that other threads see a
     * manager once one thread has published it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Stops show from running a second time on the same instance if the context listener fires
     * again.
     */
    private boolean injected = false;

    /**
     * Registering here puts the listener in place before the activity receives its context, so
     * inject cannot miss the first callback.
     */
    BaseWhatsNewActivity() {
        registerContextListener();
    }

    private void registerContextListener(){
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
              inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through getComponentManager, so the first call also creates the manager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which DefaultViewModelFactories receives as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field plus the second check inside the lock ensure
        // concurrent callers create at most one ActivityComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply a different manager; getComponentManager calls it
     * only while the field is still null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Runs only once, the first time a context becomes available.
    protected void inject() {
        // The flag is set before show is called, so a nested or repeated call during show returns
        // at once.
        if (!injected) {
            injected = true;
            ((WhatsNewListener) generatedComponent()).show((WhatsNewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
