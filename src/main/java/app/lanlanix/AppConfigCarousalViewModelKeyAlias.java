/*
 * Returns AppConfigCarousalViewModelName.getViewModelName() through Dagger's
 * checkNotNullFromProvides, which throws NullPointerException rather than returning null.
 */
package app.lanlanix;

public abstract class AppConfigCarousalViewModelKeyAlias implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = AppConfigCarousalViewModelName.getViewModelName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
