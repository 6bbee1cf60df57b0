/*
 * Connects an activity to Hilt's activity component so its fields are injected. The constructor
 * registers a context-available listener that calls injectActivity. That call gets the component
 * from a lazily built ActivityComponentManager and injects into this instance as a
 * WeatherActivity. The default ViewModel factory is also routed through Hilt. Injection therefore
 * happens during the activity's creation, before a subclass's onCreate body runs after
 * super.onCreate.
 */
package com.sylavel.handset.weather;

public abstract class HiltWeatherActivity extends app.push.BaseThemedActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully constructed manager
     * once another thread has published it.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final java.lang.Object componentLock = new java.lang.Object();
    /**
     * Guards against a second injection if the context-available callback fires again or
     * injectActivity is called directly.
     */
    private boolean injected = false;
    
    HiltWeatherActivity() {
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
        // Wraps the superclass factory with Hilt's activity factory, which keeps the original as
        // its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    /**
     * Hilt/deps related item
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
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
            // The flag is set before inject runs, so a re-entrant call during injection returns at
            // once.
            injected = true;
            ((app.weather.inject.WeatherMembersInjector) (generatedComponent()))
                .inject(
                    ((WeatherActivity) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
            
        }
    }
}
