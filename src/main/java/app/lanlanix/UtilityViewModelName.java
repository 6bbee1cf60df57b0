/*
 * Returns a fixed, fully qualified view model class name as a constant string.
 */
package app.lanlanix;

public abstract class UtilityViewModelName {
    public static String getClassName() {
        return "com.sylavel.handset.viewmodel.UtilityViewModel";
    }
}
