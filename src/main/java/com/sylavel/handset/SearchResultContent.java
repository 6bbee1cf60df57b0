/*
 * The innermost search layer: it renders SearchScreen with a result-click reference and a close
 * reference bound to the SearchActivity. A tapped result reaches onResultItemClick, and a close
 * finishes the activity. SearchCardContent supplies this lambda as the body of
 * SearchScreenContainer.
 */
package com.sylavel.handset;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import search2.SearchScreenKt;

final class SearchResultContent extends Lambda implements Function2 {

    final SearchActivity activity;

    SearchResultContent(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(13644139, i, -1, "com.sylavel.handset.SearchActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchActivity.kt:57)");
            }
            // The first argument is null, and new reference objects are built on each run of this
            // lambda.
            SearchScreenKt.SearchScreen(null, new ResultClickRef(this.activity), new CloseRef(this.activity), composer, 0, 1);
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
