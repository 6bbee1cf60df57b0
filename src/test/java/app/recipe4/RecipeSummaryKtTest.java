/*
 * Parses a small recipe JSON with Gson and checks that the summary's title is read from the title
 * inside the nested data object.
 */
package app.recipe4;

import static org.junit.Assert.assertEquals;

import com.fenbevik.fapi.model.recipe.models.RecipeResponse;
import com.google.gson.Gson;

import org.junit.Test;

public class RecipeSummaryKtTest {

    @Test
    public void titleIsTheRecipeTitle() {
        RecipeResponse response = new Gson().fromJson("{\"data\":{\"id\":\"r1\",\"title\":\"Lemon tart\"}}", RecipeResponse.class);
        assertEquals("Lemon tart", RecipeSummaryKt.getTitle(response));
    }
}
