package com.sylavel.handset;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import c.b_2;
import core.LoginActivityInjector;
import uy.a_2;

/**
 * Extends FragmentActivity directly, yet injects the same way: once, when a context becomes
 * available.
 */
public abstract class LoginActivityBase extends FragmentActivity implements wy.c_2 {

    private volatile uy.a_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    LoginActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                injectOnce();
            }
        });
    }

    /**
     * Double-checked locking; volatile ensures other threads see a fully created manager.
     */
    public final uy.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ty.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected uy.a_2 createComponentManager() {
        return new a_2(this);
    }

    /**
     * The flag stops a repeat injection if the context listener fires more than once.
     */
    protected void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;
        ((LoginActivityInjector) generatedComponent()).injectLoginActivity((LoginActivity) wy.e_2.a(this));
    }
}
