/*
 * Chainable builder for a Hilt ViewWithFragmentComponent: supply the View, then build.
 */
package app.video.builders;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;

public interface ViewFragmentComponentBuilder {
    ViewWithFragmentComponent build();

    ViewFragmentComponentBuilder view(View view);
}
