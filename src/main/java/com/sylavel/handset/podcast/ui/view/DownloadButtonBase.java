/*
 * Hilt base for DownloadButton. Its constructor calls inject() once, which lazily creates a
 * ViewComponentManager for this view and hands the view to that component as a
 * DownloadButtonInjector. Because this runs inside the superclass constructor, injection finishes
 * before DownloadButton's field initializers and constructor body execute.
 */
package com.sylavel.handset.podcast.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import podcast.DownloadButtonInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link DownloadButton} that injects its dependencies when the view is constructed.
 */
public abstract class DownloadButtonBase extends FrameLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    /**
     * Set before injecting, so any repeated inject() call is a no-op.
     */
    private boolean injected;

    DownloadButtonBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    /**
     * Created on first use and then reused for every generatedComponent() call.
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
                ((DownloadButtonInjector)generatedComponent()).inject((DownloadButton)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
