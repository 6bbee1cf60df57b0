/*
 * Returns the fully qualified class name literal used by CommentsDiscussionViewModelLookup.
 */
package app.viewmodel.keys;

public abstract class CommentsDiscussionViewModelName {

    public static String getClassName() {
        return "com.sylavel.comments.CommentsViewDiscussionViewModel";
    }

}
