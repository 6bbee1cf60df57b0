package app.viewmodel.keys;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CommentsPageViewModelLookup implements Factory {

    public CommentsPageViewModelLookup() {
    }

    /**
     * Passes the literal name through Preconditions.checkNotNullFromProvides and casts whatever comes back to String.
     */
    public static String resolveClassName() {
        return (String) Preconditions.checkNotNullFromProvides(CommentsPageViewModelName.getClassName());
    }
}
