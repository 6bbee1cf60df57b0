package com.sylavel.newskit.di;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;

/**
 * Static holder for the default method bodies of {@link HasNewsKitTheaterComponent}.
 */
public final class HasNewsKitTheaterComponent$_CC {
    /**
     * Static form of the default method body. It forwards to the instance's own
     * getTheaterSubcomponent.
     */
    public static ScreenKitTheaterSubcomponent $default$getTheaterSubcomponent(HasNewsKitTheaterComponent $this) {
        return $this.getTheaterSubcomponent();
    }
}
