package com.sylavel.handset;

import app.push.BaseApplicationInjector;
import i6.b_2;
import uy.d_2;
import uy.e_2;
import vy.a_2;

/**
 * The app component is created lazily by the component manager, bound to this application as
 * context.
 */
abstract class BaseApplicationBase extends b_2 implements wy.c_2
{
    private final uy.d_2 componentManager = new d_2(new e_2()
        {
            @Override
            public Object get() {
                return DaggerAppComponent.builder()
                        .applicationContextModule(new a_2(BaseApplicationBase.this))
                        .build();
            }
        });

    public final uy.d_2 getComponentManager() {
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
        ((BaseApplicationInjector) generatedComponent()).inject((BaseApplication) wy.e_2.a(this));
    }

    @Override
    public final Object generatedComponent()
    {
        return getComponentManager().generatedComponent();
    }

    /**
     * Injection must precede super.onCreate so fields are set before any base startup code reads
     * them.
     */
    @Override
    public void onCreate()
    {
        injectOnce();
        super.onCreate();
    }
}
