// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): an activity's component, built from the activity-retained component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {

    public interface ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder activityComponentBuilder();
    }

    protected final Activity activity;
    private volatile Object component;
    private final Object lock = new Object();
    private final GeneratedComponentManager<?> retainedComponentManager;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        this.retainedComponentManager = new ActivityRetainedComponentManager((ComponentActivity) activity);
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected Object createComponent() {
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            // Always reports the class found, unlike Hilt, which instead hints at the manifest's
            // android:name when the application is the plain Application class.
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                    + activity.getApplication().getClass());
        }
        return EntryPoints.get(retainedComponentManager, ActivityComponentBuilderEntryPoint.class)
                .activityComponentBuilder().activity(activity).build();
    }

    public final SavedStateHandleHolder getSavedStateHandleHolder() {
        return ((ActivityRetainedComponentManager) retainedComponentManager).getSavedStateHandleHolder();
    }
}
