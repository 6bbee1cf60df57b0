// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): HiltViewModelFactory's activity-creator
// entry point, as the activity component lists it; the activity's view-model factory is reached through
// DefaultViewModelFactories.ActivityEntryPoint.
package dagger.hilt.android.internal.lifecycle;

public interface HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
