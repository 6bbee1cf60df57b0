/*
 * Theater-scoped dynamic provider. Because Dagger creates it through the @Inject constructor under
 * @TheaterScope, each theater component holds at most one instance.
 */
package com.sylavel.newskit.di.theater;

import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider;
import com.news.screens.di.theater.TheaterScope;

import javax.inject.Inject;

@TheaterScope
public class NewsKitTheaterDynamicProvider extends ScreenKitTheaterDynamicProvider {

    @Inject
    protected NewsKitTheaterDynamicProvider() {
    }
}
