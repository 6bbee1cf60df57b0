/*
 * Member-injection helper for ViewDiscussionActivity: injectUser stores the given CommentColors in
 * the activity's commentsDesignToken field.
 */
package comments.ui;

import com.sylavel.comments.ui.ViewDiscussionActivity;

import comments.design.CommentColors;

public abstract class ViewDiscussionInjector implements dagger.MembersInjector {
    public static void injectUser(ViewDiscussionActivity activity, CommentColors colors) {
        activity.commentsDesignToken = colors;
    }
}
