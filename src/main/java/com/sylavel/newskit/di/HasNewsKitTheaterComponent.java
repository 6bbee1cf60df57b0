/*
 * Requires implementers to supply a NewsKitTheaterSubcomponent through getTheaterSubcomponent, on
 * top of what HasScreenKitTheaterComponent asks for.
 */
package com.sylavel.newskit.di;

import com.news.screens.di.HasScreenKitTheaterComponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;

public interface HasNewsKitTheaterComponent extends HasScreenKitTheaterComponent {
    NewsKitTheaterSubcomponent getTheaterSubcomponent();
}
