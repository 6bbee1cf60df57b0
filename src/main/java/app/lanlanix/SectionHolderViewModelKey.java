/*
 * Returns SectionHolderViewModelName.getViewModelName() after Dagger's checkNotNullFromProvides,
 * which throws NullPointerException instead of returning null.
 */
package app.lanlanix;

public abstract class SectionHolderViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = SectionHolderViewModelName.getViewModelName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
