/*
 * Returns CalviNexViewModelName.getViewModelName() after Dagger's checkNotNullFromProvides, which
 * throws NullPointerException instead of returning null.
 */
package app.lanlanix;

public abstract class CalviNexViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = CalviNexViewModelName.getViewModelName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
