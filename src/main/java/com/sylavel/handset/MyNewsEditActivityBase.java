package com.sylavel.handset;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import c.b_2;
import app.push.MyNewsEditInjector;
import uy.a_2;

/**
 * Extends ComponentActivity directly, yet injects the same way: once, when a context becomes
 * available.
 */
public abstract class MyNewsEditActivityBase extends ComponentActivity implements wy.c_2 {

    private volatile uy.a_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    MyNewsEditActivityBase() {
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
        ((MyNewsEditInjector) generatedComponent()).inject((MyNewsEditActivity) wy.e_2.a(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ty.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
