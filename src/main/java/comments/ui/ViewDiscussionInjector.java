package comments.ui;

import com.sylavel.comments.ui.ViewDiscussionActivity;

import comments.design.CommentColors;

public abstract class ViewDiscussionInjector implements my.a_2 {
    /**
     * Assigns the colour tokens straight to the activity field; the activity must not be null.
     */
    public static void injectUser(ViewDiscussionActivity activity, CommentColors colors) {
        activity.commentsDesignToken = colors;
    }
}
