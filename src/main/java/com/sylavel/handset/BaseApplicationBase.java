/*
 * Builds the app-wide Dagger component and injects the application into it. The component manager
 * holds a supplier that creates the component around an ApplicationContextModule wrapping this
 * application. onCreate then calls injectOnce, which fetches that component and injects this
 * instance as BaseApplication.
 */
package com.sylavel.handset;

import app.push.BaseApplicationInjector;
import androidx.multidex.MultiDexApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

abstract class BaseApplicationBase extends MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    /**
     * The supplier only describes how to build the component; the manager invokes it when the
     * component is first requested.
     */
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier()
        {
            @Override
            public Object get() {
                return DaggerAppComponent.builder()
                        .applicationContextModule(new ApplicationContextModule(BaseApplicationBase.this))
                        .build();
            }
        });

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    private boolean injected = false;

    protected void injectOnce()
    {
        if (injected)
        {
            return;
        }
        injected = true;
        ((BaseApplicationInjector) generatedComponent()).inject((BaseApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent()
    {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate()
    {
        // Injection comes before super.onCreate, so injected fields are already set when the
        // inherited start-up code runs.
        injectOnce();
        super.onCreate();
    }
}
