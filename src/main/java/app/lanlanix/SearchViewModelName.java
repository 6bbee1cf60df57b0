/*
 * Returns one fixed, fully qualified view-model class name as a constant string.
 */
package app.lanlanix;

public abstract class SearchViewModelName {
    public static String getViewModelName() {
       return "com.sylavel.handset.viewmodel.SearchViewModel";
    }
}
