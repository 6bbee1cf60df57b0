/*
 * Chainable builder for a Hilt ActivityRetainedComponent that takes a SavedStateHandleHolder
 * before build returns the component.
 */
package app.video.builders;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public interface ConfigComponentBuilder {
    ConfigComponentBuilder withSavedStateHandleHolder(SavedStateHandleHolder holder);

    ActivityRetainedComponent build();
}
