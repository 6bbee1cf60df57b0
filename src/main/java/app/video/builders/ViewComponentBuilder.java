/*
 * Chainable builder for a Hilt ViewComponent: supply the View, then build.
 */
package app.video.builders;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;

public interface ViewComponentBuilder {
    ViewComponent build();

    ViewComponentBuilder view(View view);
}
