/*
 * Contract for fetching a recipes list as a Kotlin suspend call, whose Object result is either the
 * value or a suspension marker, plus a static bridge that fills in the omitted option.
 */
package app.recipes2;

import kotlin.coroutines.Continuation;

import request.RecipesRequest;

public interface RecipesDataSource {

    public static abstract class DefaultImpls {
        // Uses true for the option when bit 1 of the mask marks it as omitted.
        public static Object fetchRecipesList$default(RecipesDataSource recipesDataSource, RecipesRequest recipesRequest, boolean option, Continuation continuation, int mask, Object marker) {
            // A non-null marker signals a super call, which this bridge rejects.
            if (marker == null) {
                if ((mask & 2) != 0) {
                    option = true;
                }
                return recipesDataSource.fetchRecipesList(recipesRequest, option, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchRecipesList");
        }
    }

    Object fetchRecipesList(RecipesRequest recipesRequest, boolean option, Continuation continuation);
}
