/*
 * Click callback for one search result. It takes a string argument and, after the null check,
 * ignores its value. It then forwards the captured recipe's id, title and list index to
 * onRecipeItemClicked. RecipeItemContent builds one per item and keeps it remembered across
 * recompositions.
 */
package search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.search.model.SearchResultRecipeUiModel;

final class ItemClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    final Function3 $onRecipeItemClicked;

    final SearchResultRecipeUiModel $recipe;

    final int $index;

    ItemClickHandler(Function3 $onRecipeItemClicked, SearchResultRecipeUiModel $recipe, int $index) {
        super(1);
        this.$onRecipeItemClicked = $onRecipeItemClicked;
        this.$recipe = $recipe;
        this.$index = $index;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final Function3 function3 = $onRecipeItemClicked;
        String id = $recipe.getId();
        // A null id or title becomes an empty string, so the three-argument callback never gets
        // null for either. The index is passed exactly as captured at construction.
        if (id == null) {
            id = "";
        }
        String title;
        if ((title = $recipe.getTitle()) == null) {
            title = "";
        }
        function3.invoke(id, title, $index);
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for untyped callers: a non-String argument fails the cast, and the result is
        // always Unit.
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
