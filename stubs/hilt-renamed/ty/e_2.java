// Renamed name of Hilt's activity-creator entry point of HiltViewModelFactory (listed on the activity
// component); the activity's view-model factory is reached through DefaultViewModelFactories.ActivityEntryPoint.
package ty;

public interface e_2 {
}
