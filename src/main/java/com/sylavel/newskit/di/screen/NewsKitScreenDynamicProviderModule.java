/*
 * Dagger module for the screen dynamic provider, taking all its behaviour from the generic
 * DynamicProviderModule.
 */
package com.sylavel.newskit.di.screen;

import com.news.screens.di.app.DynamicProviderModule;

import dagger.Module;

@Module
public class NewsKitScreenDynamicProviderModule extends DynamicProviderModule<NewsKitScreenDynamicProvider> {
}
