/*
 * Per-index function handed to the lazy list scope in SearchResultItemScreenKt, capturing the same
 * list that RecipeItemContent renders.
 */
package search;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Content type of each list item; always null
public final class ItemKeyLookup extends Lambda implements Function1 {

    final List $recipes;

    public ItemKeyLookup(List $recipes) {
        super(1);
        this.$recipes = $recipes;
    }

    public final Object invoke(int i) {
        // The element is read but not used, so an index outside the list still throws from get on
        // standard lists.
        $recipes.get(i);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
