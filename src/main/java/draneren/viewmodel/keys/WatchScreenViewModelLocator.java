package draneren.viewmodel.keys;

public abstract class WatchScreenViewModelLocator implements dagger.internal.Factory {
    public static String locate() {
        // Result of dagger.internal.Preconditions.checkNotNullFromProvides on the view model name, cast to String.
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(WatchScreenViewModelName.viewModelName());
    }
}
