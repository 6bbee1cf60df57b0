/*
 * Returns SectionActivityViewModelName.getViewModelName() after Dagger's checkNotNullFromProvides,
 * which throws NullPointerException instead of returning null.
 */
package app.lanlanix;

public abstract class SectionActivityViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = SectionActivityViewModelName.getViewModelName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
