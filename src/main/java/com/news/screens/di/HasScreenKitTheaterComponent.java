package com.news.screens.di;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;

/**
 * Simple interface to use to retrieve the theater subcomponent
 *
 */

public interface HasScreenKitTheaterComponent {
    /**
     * Gives views inside a theater access to its scoped subcomponent.
     */
    ScreenKitTheaterSubcomponent getTheaterSubcomponent();
}
