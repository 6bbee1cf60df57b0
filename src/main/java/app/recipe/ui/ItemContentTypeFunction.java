/*
 * Shared Function1 mapping a recipe section to RecipeMapper.getRecipeId's result; RecipeScreenKt
 * uses INSTANCE as the key function for the section items of its list.
 */
package app.recipe.ui;

import app.recipe.RecipeSectionBase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import torvitec.utils.RecipeMapper;

final class ItemContentTypeFunction extends Lambda implements Function1 {
    public static final ItemContentTypeFunction INSTANCE = new ItemContentTypeFunction();

    ItemContentTypeFunction() {
        super(1);
    }

    public final Object contentTypeOf(RecipeSectionBase it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return RecipeMapper.getRecipeId(it);
    }

    /**
     * Casts its argument, so a non-section throws ClassCastException, and a null one fails the
     * not-null check in contentTypeOf.
     */
    @Override
    public Object invoke(Object o) {
        return contentTypeOf((RecipeSectionBase) o);
    }
}
