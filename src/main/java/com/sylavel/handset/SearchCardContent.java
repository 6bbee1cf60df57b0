/*
 * A composable lambda that SearchContentOuter places inside AppTheme; each run renders
 * SearchScreenContainer wired to the owning SearchActivity. It supplies the two recipe navigation
 * references, a remembered SearchResultContent lambda as the screen body, and a close reference.
 * The activity field is the only state, and all the references share it.
 */
package com.sylavel.handset;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import search.SearchScreenContainerKt;

final class SearchCardContent extends Lambda implements Function2 {

    final SearchActivity activity;

    SearchCardContent(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }

    public final void Content(Composer composer, int i) {
        // The body runs unless the composer reports this group can be skipped, in which case its
        // previous output is kept.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1293319637, i, -1, "com.sylavel.handset.SearchActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (SearchActivity.kt:55)");
            }
            // rememberComposableLambda keeps one SearchResultContent across recompositions under
            // its key, while the reference objects are created anew on each run.
            SearchScreenContainerKt.SearchScreenContainer(new RecipeDetailRef(this.activity), new RecipeSearchRef(this.activity), (Function2) ComposableLambdaKt.rememberComposableLambda(13644139, true, new SearchResultContent(this.activity), composer, 54), new CloseButtonRef(this.activity), null, composer, 384, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
