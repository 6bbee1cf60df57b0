/*
 * Dagger module for the theater dynamic provider, taking all its behaviour from the generic
 * DynamicProviderModule.
 */
package com.sylavel.newskit.di.theater;

import com.news.screens.di.app.DynamicProviderModule;

import dagger.Module;

@Module
public class NewsKitTheaterDynamicProviderModule extends DynamicProviderModule<NewsKitTheaterDynamicProvider> {
}
