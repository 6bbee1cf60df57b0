/*
 * Returns one fixed, fully qualified view-model class name as a constant string.
 */
package app.lanlanix;

public abstract class Id5ManagerViewModelName {
    public static String getViewModelName() {
       return "com.sylavel.handset.viewmodel.Id5ManagerViewModel";
    }
}
