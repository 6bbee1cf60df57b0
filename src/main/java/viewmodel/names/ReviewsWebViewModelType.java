package viewmodel.names;

/**
 * Wraps the matching Name class and passes its string through xy.b_2.c.
 */
public abstract class ReviewsWebViewModelType implements xy.c_2 {
    /**
     * Returns the name from ReviewsWebViewModelName after the xy.b_2.c call.
     */
    public static String getName() {
        return (String) xy.b_2.c(ReviewsWebViewModelName.getName());
    }
}
