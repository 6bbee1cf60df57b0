/*
 * Returns SearchViewModelName.getViewModelName() after Dagger's checkNotNullFromProvides, which
 * throws NullPointerException instead of returning null.
 */
package app.lanlanix;

public abstract class SearchViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = SearchViewModelName.getViewModelName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
