package viewmodel.names;

/**
 * Wraps the matching Name class and passes its string through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public abstract class ReviewsWebViewModelType implements dagger.internal.Factory {
    /**
     * Returns the name from ReviewsWebViewModelName after the dagger.internal.Preconditions.checkNotNullFromProvides call.
     */
    public static String getName() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(ReviewsWebViewModelName.getName());
    }
}
