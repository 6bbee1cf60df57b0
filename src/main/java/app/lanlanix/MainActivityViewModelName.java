/*
 * Returns a fixed, fully qualified view model class name as a constant string.
 */
package app.lanlanix;

public abstract class MainActivityViewModelName {
    public static String getClassName() {
        return "com.sylavel.handset.viewmodel.MainActivityViewModel";
    }
}
