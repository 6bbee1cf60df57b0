/*
 * Returns the class name literal that CommentsPageViewModelLookup passes through Preconditions.
 */
package app.viewmodel.keys;

public abstract class CommentsPageViewModelName {

    public static String getClassName() {
        return "com.sylavel.comments.CommentsPageViewModel";
    }

}
