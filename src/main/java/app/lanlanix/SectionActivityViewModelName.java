/*
 * Returns one fixed, fully qualified view-model class name as a constant string.
 */
package app.lanlanix;

public abstract class SectionActivityViewModelName {
    public static String getViewModelName() {
       return "com.sylavel.handset.viewmodel.SectionActivityViewModel";
    }
}
