/*
 * Screen-level dynamic provider that Dagger builds through its injectable no-argument constructor,
 * adding nothing to the inherited behaviour.
 */
package com.sylavel.newskit.di.screen;

import com.news.screens.di.screen.ScreenKitScreenDynamicProvider;

import javax.inject.Inject;

public class NewsKitScreenDynamicProvider extends ScreenKitScreenDynamicProvider {

    @Inject
    protected NewsKitScreenDynamicProvider() {
    }
}
