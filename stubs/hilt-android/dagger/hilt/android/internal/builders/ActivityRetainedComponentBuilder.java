// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): builder of the activity-retained component.
package dagger.hilt.android.internal.builders;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public interface ActivityRetainedComponentBuilder {
    ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);

    ActivityRetainedComponent build();
}
