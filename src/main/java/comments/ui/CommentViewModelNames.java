package comments.ui;

/**
 * Holds the fully qualified class name of the comment view model.
 */
public abstract class CommentViewModelNames {
    /**
     * The class name is returned as a constant string.
     */
    public static String getViewModelClassName() {
        return "com.sylavel.comments.ui.CommentViewModel";
    }
}
