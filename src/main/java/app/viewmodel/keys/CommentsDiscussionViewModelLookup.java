package app.viewmodel.keys;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CommentsDiscussionViewModelLookup implements Factory {

    public CommentsDiscussionViewModelLookup() {
    }

    /**
     * Same shape as the other lookups: the literal name goes through Preconditions.checkNotNullFromProvides, then a String cast.
     */
    public static String resolveClassName() {
        return (String) Preconditions.checkNotNullFromProvides(CommentsDiscussionViewModelName.getClassName());
    }
}
