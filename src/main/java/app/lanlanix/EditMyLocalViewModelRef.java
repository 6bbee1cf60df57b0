/*
 * Returns the class name from EditMyLocalViewModelName after Dagger's checkNotNullFromProvides,
 * which throws if it is null.
 */
package app.lanlanix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EditMyLocalViewModelRef implements Factory {
    public static String getClassName() {
        return (String) Preconditions.checkNotNullFromProvides(EditMyLocalViewModelName.getClassName());
    }
}
