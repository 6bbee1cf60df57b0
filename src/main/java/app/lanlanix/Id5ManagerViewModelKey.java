/*
 * Returns Id5ManagerViewModelName.getViewModelName() after Dagger's checkNotNullFromProvides,
 * which throws NullPointerException instead of returning null.
 */
package app.lanlanix;

public abstract class Id5ManagerViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = Id5ManagerViewModelName.getViewModelName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
