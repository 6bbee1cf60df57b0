/*
 * Declares one hook, bindActivity, for receiving a ViewDiscussionActivity.
 */
package comments.ui;

import com.sylavel.comments.ui.ViewDiscussionActivity;

public interface ViewDiscussionCallback {
    void bindActivity(ViewDiscussionActivity activity);
}
