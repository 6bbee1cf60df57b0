/*
 * Supplies the comment view model class name through Dagger's provides-time null check.
 */
package comments.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CommentViewModelProvider implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CommentViewModelNames.getViewModelClassName());
    }
}
