/*
 * Returns the string from HomeSectionHolderViewModelName.getClassName() through Dagger's
 * checkNotNullFromProvides, which throws NullPointerException on null.
 */
package app.lanlanix;

public abstract class AppConfigCarousalViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = HomeSectionHolderViewModelName.getClassName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
