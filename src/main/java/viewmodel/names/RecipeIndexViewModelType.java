package viewmodel.names;

/**
 * Wraps the matching Name class and passes its string through xy.b_2.c.
 */
public abstract class RecipeIndexViewModelType implements xy.c_2 {
    /**
     * Returns the name from RecipeIndexViewModelName after the xy.b_2.c call.
     */
    public static String getName() {
        return (String) xy.b_2.c(RecipeIndexViewModelName.getName());
    }
}
