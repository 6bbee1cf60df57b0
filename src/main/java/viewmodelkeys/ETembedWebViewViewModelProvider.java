package viewmodelkeys;

import dagger.internal.Factory;

public abstract class ETembedWebViewViewModelProvider implements Factory {
    /**
     * Passes the fixed name through dagger.internal.Preconditions.checkNotNullFromProvides and casts the result to String.
     */
    public static String resolveViewModelName() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(ETembedWebViewViewModelName.viewModelName());
    }
}
