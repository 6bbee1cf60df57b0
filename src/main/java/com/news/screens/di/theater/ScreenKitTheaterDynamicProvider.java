/*
 * A theater-scoped object with no dependencies, created once per theater subcomponent.
 */
package com.news.screens.di.theater;

import javax.inject.Inject;

@TheaterScope
public class ScreenKitTheaterDynamicProvider {

    @Inject
    protected ScreenKitTheaterDynamicProvider() { }

}
