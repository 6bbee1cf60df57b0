/*
 * Theater-scoped Dagger subcomponent whose bindings come from TheaterModule, extending the NewsKit
 * theater subcomponent so it can open this app's screen subcomponent.
 */
package com.news.metroreel.di.theater;

import com.news.metroreel.di.screen.ScreenSubcomponent;
import com.news.screens.di.theater.TheaterScope;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;

import dagger.Subcomponent;

@TheaterScope
@Subcomponent(modules = TheaterModule.class)
public abstract class TheaterSubcomponent extends NewsKitTheaterSubcomponent {

    /**
     * Declared with this app's ScreenSubcomponent.Builder type, so screens built under a theater
     * use the app's screen graph.
     */
    @Override
    public abstract ScreenSubcomponent.Builder screenSubcomponentBuilder();

    /**
     * Passes this subcomponent and its own builder type as the generic arguments of the NewsKit
     * builder.
     */
    @Subcomponent.Builder
    public static abstract class Builder extends NewsKitTheaterSubcomponent.Builder<TheaterSubcomponent, Builder> {
    }
}
