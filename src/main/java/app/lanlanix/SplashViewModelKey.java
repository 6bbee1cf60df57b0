/*
 * Returns SplashViewModelName.getViewModelName() after Dagger's checkNotNullFromProvides, which
 * throws NullPointerException instead of returning null.
 */
package app.lanlanix;

public abstract class SplashViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = SplashViewModelName.getViewModelName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
