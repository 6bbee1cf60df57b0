/*
 * Adapts a SearchActivity to a two-argument Kotlin function taking a string and a possibly null
 * result launcher. invoke casts both arguments and forwards them through
 * navigateToRecipeSearchResultActivity$lambda$2, which opens RecipeSearchResultActivity with the
 * string as search text. SearchCardContent passes it as the first argument of
 * SearchScreenContainer.
 */
package com.sylavel.handset;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RecipeDetailRef extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        invokeRecipeDetail((String) obj, (ManagedActivityResultLauncher) obj2);
        return Unit.INSTANCE;
    }

    RecipeDetailRef(Object obj) {
        super(2, obj, SearchActivity.class, "navigateToRecipeSearchResultActivity", "navigateToRecipeSearchResultActivity(Ljava/lang/String;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
    }

    public final void invokeRecipeDetail(String p0, ManagedActivityResultLauncher launcher) {
        // A null string throws a Kotlin null-parameter exception before any navigation; the
        // launcher may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        SearchActivity.navigateToRecipeSearchResultActivity$lambda$2((SearchActivity) this.receiver, p0, launcher);
    }
}
