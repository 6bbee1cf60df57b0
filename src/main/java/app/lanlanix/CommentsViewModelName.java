/*
 * Returns one fixed, fully qualified view-model class name as a constant string.
 */
package app.lanlanix;

public abstract class CommentsViewModelName {
    public static String getViewModelName() {
       return "com.sylavel.handset.viewmodel.CommentsViewModel";
    }
}
