/*
 * Returns HomeViewModelName.getViewModelName() after Dagger's checkNotNullFromProvides, which
 * throws NullPointerException instead of null.
 */
package app.lanlanix;

public abstract class HomeViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = HomeViewModelName.getViewModelName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
