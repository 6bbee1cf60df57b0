package com.sylavel.handset;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.push.BaseActivity;
import app.push.SectionActivityInjector;
import c.b_2;
import uy.a_2;
import wy.c_2;
import wy.e_2;

/**
 * Base for the section screen: builds its component manager lazily and injects the activity once,
 * when a context is available.
 */
public abstract class SectionActivityBase extends BaseActivity implements c_2 {
    private volatile a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    SectionActivityBase() {
        // Registered in the constructor so the listener exists before the context becomes
        // available and injection is not missed.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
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
        return ty.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field plus the lock guarantee a single manager even
     * when threads race on first access.
     */
    public final a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    /**
     * The injected flag makes later calls no-ops, so the dependencies are set only once.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((SectionActivityInjector) generatedComponent()).injectSectionActivity((SectionActivity) e_2.a(this));
        }
    }
}
