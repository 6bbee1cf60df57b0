package app.viewmodel.keys;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MyActivityViewModelLookup implements Factory {

    public MyActivityViewModelLookup() {
    }

    /**
     * Resolves the MyActivityViewModel name through Preconditions.checkNotNullFromProvides; the result is cast to String.
     */
    public static String resolveClassName() {
        return (String) Preconditions.checkNotNullFromProvides(MyActivityViewModelName.getClassName());
    }
}
