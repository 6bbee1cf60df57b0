package app.recipes2;

import kotlin.coroutines.Continuation;

import request.BatchRecipesRequest;

/**
 * fetchRecipes follows the Kotlin suspend convention: it returns the result or a suspension marker.
 */
public interface BatchRecipesDataSource {

    public static abstract class DefaultImpls {
        // Uses true for the option when bit 1 of the mask marks it as omitted.
        public static Object fetchRecipes$default(BatchRecipesDataSource batchRecipesDataSource, BatchRecipesRequest batchRecipesRequest, boolean option, Continuation continuation, int mask, Object marker) {
            // A non-null marker signals a super call, which this default-argument bridge rejects.
            if (marker == null) {
                if ((mask & 2) != 0) {
                    option = true;
                }
                return batchRecipesDataSource.fetchRecipes(batchRecipesRequest, option, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchRecipes");
        }
    }

    Object fetchRecipes(BatchRecipesRequest batchRecipesRequest, boolean option, Continuation continuation);
}
