/*
 * Adapts a SearchActivity to a two-argument Kotlin function. invoke casts its string and launcher
 * arguments and forwards them through navigateToRecipeDetailActivity$lambda$1, which opens
 * RecipesActivity with the string as the recipe id. SearchCardContent passes it second to
 * SearchScreenContainer.
 */
package com.sylavel.handset;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RecipeSearchRef extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        invokeRecipeSearch((String) obj, (ManagedActivityResultLauncher) obj2);
        return Unit.INSTANCE;
    }

    RecipeSearchRef(Object obj) {
        super(2, obj, SearchActivity.class, "navigateToRecipeDetailActivity", "navigateToRecipeDetailActivity(Ljava/lang/String;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
    }

    public final void invokeRecipeSearch(String p0, ManagedActivityResultLauncher launcher) {
        // A null id throws here; a null launcher makes the target fall back to startActivity.
        Intrinsics.checkNotNullParameter(p0, "p0");
        SearchActivity.navigateToRecipeDetailActivity$lambda$1((SearchActivity) this.receiver, p0, launcher);
    }
}
