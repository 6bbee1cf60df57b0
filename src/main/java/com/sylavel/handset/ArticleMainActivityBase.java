/*
 * Connects the article screen to Hilt injection and adds an action-bar colour helper. The
 * constructor registers a context-available listener that calls injectOnce. injectOnce fetches the
 * activity component through a manager built on first use and injects this instance as
 * ArticleMainActivity. The same activity is handed to Hilt's ViewModel factory.
 */
package com.sylavel.handset;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.push.ArticleMainInjector;
import app.push.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ArticleMainActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created once by getComponentManager; volatile so the unlocked read there sees a fully built
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * The listener must exist before ComponentActivity signals that the context is available
     * during onCreate, so it is registered here at construction.
     */
    ArticleMainActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked under componentLock: racing callers never create two managers, and calls
        // after the first skip the lock entirely.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Puts the section's colour ("#RRGGBB") on the action bar; without one the theme's colour stays.
     */
    protected void setToolbarColor(String color) {
        // Color.parseColor throws IllegalArgumentException on text it can't parse, so only null or
        // empty input is filtered here; "#1A2B3C", for example, becomes a fully opaque
        // ColorDrawable.
        if (color != null && !color.isEmpty() && getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
        }
    }

    protected void injectOnce() {
        if (injected) {
            return;
        }
        // Setting the flag before injecting makes any later call, such as a repeated context
        // callback, return without injecting a second time.
        injected = true;
        ((ArticleMainInjector) generatedComponent()).inject((ArticleMainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
