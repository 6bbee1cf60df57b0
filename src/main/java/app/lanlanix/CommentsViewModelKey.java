/*
 * Returns CommentsViewModelName.getViewModelName() after Dagger's checkNotNullFromProvides, which
 * throws NullPointerException instead of returning null.
 */
package app.lanlanix;

public abstract class CommentsViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = CommentsViewModelName.getViewModelName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
