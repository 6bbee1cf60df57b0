/*
 * Dagger module with no bindings of its own; it only includes NewsKitTheaterModule.
 */
package com.news.metroreel.di.theater;

import com.sylavel.newskit.di.theater.NewsKitTheaterModule;

import dagger.Module;

@Module(includes = {NewsKitTheaterModule.class})
interface TheaterModule {}
