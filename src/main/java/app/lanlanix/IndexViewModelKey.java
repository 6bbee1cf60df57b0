/*
 * Returns IndexViewModelName.getViewModelName() after Dagger's checkNotNullFromProvides, which
 * throws NullPointerException instead of returning null.
 */
package app.lanlanix;

public abstract class IndexViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = IndexViewModelName.getViewModelName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
