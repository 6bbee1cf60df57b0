/*
 * Chainable builder for a Hilt ActivityComponent: supply the Activity, then build.
 */
package app.video.builders;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public interface ActivityComponentBuilder {
    ActivityComponentBuilder withActivity(Activity activity);

    ActivityComponent build();
}
