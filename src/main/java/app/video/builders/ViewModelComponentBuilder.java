/*
 * Chainable builder for a Hilt ViewModelComponent. Each setter takes the ViewModelLifecycle or the
 * SavedStateHandle and returns the builder, and build returns the component.
 */
package app.video.builders;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder withViewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

    ViewModelComponentBuilder withSavedStateHandle(SavedStateHandle savedStateHandle);

    ViewModelComponent build();
}
