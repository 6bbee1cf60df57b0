/*
 * Returns BaseSectionViewModelName.getViewModelName() after Dagger's checkNotNullFromProvides,
 * which throws NullPointerException instead of returning null.
 */
package app.lanlanix;

public abstract class BaseSectionViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = BaseSectionViewModelName.getViewModelName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
