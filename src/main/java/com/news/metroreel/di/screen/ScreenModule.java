package com.news.metroreel.di.screen;

import com.sylavel.newskit.di.screen.NewsKitScreenModule;

import dagger.Module;

/**
 * Module declared to define content specific screen dependencies.
 */
@Module(includes = {
        NewsKitScreenModule.class,
})
interface ScreenModule {
}
