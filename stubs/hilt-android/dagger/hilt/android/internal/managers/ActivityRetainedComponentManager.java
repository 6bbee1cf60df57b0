// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): the activity-retained component, kept in a ViewModel of the activity so that it lives as
// long as the activity's ViewModelStore, and built through the application component's entry point.
package dagger.hilt.android.internal.managers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ActivityRetainedComponentManager implements GeneratedComponentManager<ActivityRetainedComponent> {

    public interface ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder retainedComponentBuilder();
    }

    public interface ActivityRetainedLifecycleEntryPoint {
        ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }

    /** The view model that holds the component for the activity's lifetime. */
    public static final class ActivityRetainedComponentViewModel extends ViewModel {
        final ActivityRetainedComponent component;
        final SavedStateHandleHolder holder;

        ActivityRetainedComponentViewModel(ActivityRetainedComponent component, SavedStateHandleHolder holder) {
            this.component = component;
            this.holder = holder;
        }

        @Override
        protected void onCleared() {
            holder.clear();
            ((RetainedLifecycleImpl) EntryPoints.get(component, ActivityRetainedLifecycleEntryPoint.class)
                    .getActivityRetainedLifecycle()).dispatchOnCleared();
        }
    }

    /** A lifecycle whose listeners run when the retained component is cleared. */
    public static final class RetainedLifecycleImpl implements ActivityRetainedLifecycle {
        /**
         * Like the view-model lifecycle in HiltViewModelFactory, this stub skips Hilt's
         * main-thread check and its throw when a listener is added or removed after clearing.
         */
        private final List<OnClearedListener> listeners = new ArrayList<>();

        @Override
        public void addOnClearedListener(OnClearedListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeOnClearedListener(OnClearedListener listener) {
            listeners.remove(listener);
        }

        void dispatchOnCleared() {
            for (OnClearedListener l : new ArrayList<>(listeners)) {
                l.onCleared();
            }
        }
    }

    private final ComponentActivity activity;
    private volatile ActivityRetainedComponent component;
    private final Object lock = new Object();

    public ActivityRetainedComponentManager(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public ActivityRetainedComponent generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = viewModel().component;
                }
            }
        }
        return component;
    }

    public SavedStateHandleHolder getSavedStateHandleHolder() {
        return viewModel().holder;
    }

    private ActivityRetainedComponentViewModel viewModel() {
        Object app = Contexts.getApplication(activity.getApplicationContext());
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                SavedStateHandleHolder holder = new SavedStateHandleHolder();
                ActivityRetainedComponent c = EntryPoints.get(app, ActivityRetainedComponentBuilderEntryPoint.class)
                        .retainedComponentBuilder().savedStateHandleHolder(holder).build();
                return (T) new ActivityRetainedComponentViewModel(c, holder);
            }
        };
        return new ViewModelProvider(activity.getViewModelStore(), factory)
                .get(ActivityRetainedComponentViewModel.class);
    }
}
