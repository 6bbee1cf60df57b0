/*
 * Hooks ChangeLocationActivity into Hilt's activity component. The constructor adds a listener
 * that runs injectActivity when the context becomes available. injectActivity gets the component
 * from a lazily created ActivityComponentManager and injects through
 * ChangeLocationMembersInjector. The cast in that call requires this instance to be a
 * ChangeLocationActivity. ViewModel creation is also routed through Hilt's activity factory, with
 * the superclass factory as its fallback.
 */
package com.sylavel.handset.weather;

public abstract class WeatherBaseActivity extends app.push.BaseThemedActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so a manager published under the lock is seen fully built by the unlocked check in
     * getComponentManager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final java.lang.Object componentLock = new java.lang.Object();

    /**
     * Set before inject is called, so repeated context-available callbacks inject once.
     */
    private boolean injected = false;

    WeatherBaseActivity() {
        super();
        setupComponentListener();
    }

    private void setupComponentListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @java.lang.Override
            public void onContextAvailable(android.content.Context context) {
                injectActivity();
            }
        });
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @java.lang.Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Hilt/deps related item
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads that both saw null create only one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hilt/deps related item
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Hilt/deps related item
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((app.weather.inject.ChangeLocationMembersInjector) (generatedComponent())).inject(((ChangeLocationActivity) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
        }
    }
}
