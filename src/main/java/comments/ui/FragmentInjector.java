/*
 * Declares one method that injects members into a given CommentsFragment.
 */
package comments.ui;

import com.sylavel.comments.ui.CommentsFragment;

/**
 * Fragment Injector
 */
public interface FragmentInjector {
    void inject(CommentsFragment instance);
}
