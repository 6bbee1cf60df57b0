package com.news.metroreel.di.screen;

import com.news.screens.di.screen.ScreenScope;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;

import dagger.Subcomponent;

/**
 * Subcomponent that adds content-specific screen dependencies.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public abstract class ScreenSubcomponent extends NewsKitScreenSubcomponent {

    /**
     * The builder for this subcomponent.
     */
    @Subcomponent.Builder
    public static abstract class Builder
            extends NewsKitScreenSubcomponent.Builder<ScreenSubcomponent, Builder> {
    }
}
