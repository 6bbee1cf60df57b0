/*
 * Lets a holder expose a NewsKitComponent and, through a default method, hand back that same
 * object wherever a ScreenKitComponent is asked for.
 */
package com.sylavel.newskit.di;

import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.app.ScreenKitComponent;
import com.sylavel.newskit.di.app.NewsKitComponent;

public interface HasNewsKitComponent extends HasScreenKitComponent {

    NewsKitComponent getNewsKitComponent();

    @Override
    default ScreenKitComponent getScreenKitComponent() {
        return getNewsKitComponent();
    }
}
