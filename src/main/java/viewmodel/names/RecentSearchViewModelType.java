package viewmodel.names;

/**
 * Wraps the matching Name class and passes its string through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public abstract class RecentSearchViewModelType implements dagger.internal.Factory {
    /**
     * Returns the name from RecentSearchViewModelName after the dagger.internal.Preconditions.checkNotNullFromProvides call.
     */
    public static String getName() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(RecentSearchViewModelName.getName());
    }
}
