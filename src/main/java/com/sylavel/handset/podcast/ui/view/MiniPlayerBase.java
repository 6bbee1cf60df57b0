/*
 * Hilt base for MiniPlayerView. Construction triggers a single inject(), which takes the component
 * from a lazily built ViewComponentManager, treats it as a MiniPlayerViewInjector and injects this
 * view. That happens before MiniPlayerView's own field initializers and constructor code run.
 */
package com.sylavel.handset.podcast.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import podcast.MiniPlayerViewInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link MiniPlayerView} that injects its dependencies when the view is constructed.
 */
public abstract class MiniPlayerBase extends FrameLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    /**
     * Guards inject() so that the view receives its dependencies only once, even if the method is
     * called again.
     */
    private boolean injected;

    MiniPlayerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    /**
     * Built lazily on the first call and cached, so every generatedComponent() call uses the same
     * manager.
     */
    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this , false);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
                ((MiniPlayerViewInjector)generatedComponent()).inject((MiniPlayerView)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
