/*
 * Supplies the fixed view model class name string that WatchScreenViewModelLocator returns.
 */
package draneren.viewmodel.keys;

public abstract class WatchScreenViewModelName {
    public static String viewModelName() {
        return "com.sylavel.handset.draneren.viewmodels.WatchScreenViewModel";
    }
}
