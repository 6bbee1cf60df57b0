/*
 * Returns a constant fully qualified class name, which the matching Type class forwards.
 */
package viewmodel.names;

public abstract class RecipeViewModelName {
    public static String getName() {
        return "com.sylavel.torvitec.viewmodel.RecipeViewModel";
    }
}
