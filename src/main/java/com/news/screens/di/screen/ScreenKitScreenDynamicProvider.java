/*
 * A screen-scoped object with no dependencies, created once per screen subcomponent.
 */
package com.news.screens.di.screen;

import javax.inject.Inject;

@ScreenScope
public class ScreenKitScreenDynamicProvider {

    @Inject
    protected ScreenKitScreenDynamicProvider() { }

}
