package com.sylavel.handset.whatsnew;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.whatsnew.WhatsNewListener;

import viewmodel.HiltViewModelFactories;

import managers.ComponentManager;

import generated.FragmentEntryPoints;
import generated.GeneratedComponentHolder;

public abstract class BaseWhatsNewActivity extends AppCompatActivity implements GeneratedComponentHolder {

    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Registering here means inject() runs once a context is attached, not during construction,
     * when no context exists yet.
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
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which HiltViewModelFactories receives as its fallback.
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the volatile field plus the second check inside the lock ensure
        // concurrent callers create at most one ComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    // Runs only once, the first time a context becomes available.
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WhatsNewListener) generatedComponent()).show((WhatsNewActivity) FragmentEntryPoints.getActivity(this));
        }
    }

}
