package com.news.screens;

import com.news.screens.di.app.ScreenKitComponent;

/**
 * @deprecated Activities should not have direct access to the component graph.
 */
@Deprecated
public interface ScreensApp {
    /**
     * Kept only for callers that still use the old accessor.
     */
    @Deprecated
    ScreenKitComponent screensComponent();
}
