package comments.ui;

import com.sylavel.comments.ui.CommentsActivity;

/**
 * Injects the members of a {@link CommentsActivity}.
 */
public interface CommentsActivityInjector {
    /**
     * Sets the injected members on the given activity.
     */
    void inject(CommentsActivity instance);
}
