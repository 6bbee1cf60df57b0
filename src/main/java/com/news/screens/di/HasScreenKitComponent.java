package com.news.screens.di;

import com.news.screens.ScreensApp;
import com.news.screens.di.app.ScreenKitComponent;

/**
 * Simple interface to use to retrieve the top level ScreenKitComponent
 *
 */

public interface HasScreenKitComponent extends ScreensApp {
    /**
     * Implementers supply only this; the deprecated accessor below forwards to it.
     */
    ScreenKitComponent getScreenKitComponent();

    /**
     * Bridges the old ScreensApp accessor to the new one.
     */
    @Override
    @Deprecated
    default ScreenKitComponent screensComponent() {
        return getScreenKitComponent();
    }
}
