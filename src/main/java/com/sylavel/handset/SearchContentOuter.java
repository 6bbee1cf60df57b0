/*
 * The middle layer of the search content. SearchRootContent remembers it inside the theme-value
 * providers, and it wraps a remembered SearchCardContent in AppTheme with false as the first
 * argument. The owning SearchActivity is passed down unchanged.
 */
package com.sylavel.handset;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppThemeKt;

final class SearchContentOuter extends Lambda implements Function2 {

    final SearchActivity activity;

    SearchContentOuter(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }

    public final void Content(Composer composer, int i) {
        // Recomposes unless the changed bits allow skipping and the composer is skipping, in which
        // case the group's previous output stays.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-963618445, i, -1, "com.sylavel.handset.SearchActivity.onCreate.<anonymous>.<anonymous> (SearchActivity.kt:54)");
            }
            // The inner lambda is remembered under its key, so recompositions of this layer reuse
            // the same SearchCardContent.
            AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1293319637, true, new SearchCardContent(this.activity), composer, 54), composer, 48, 1);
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
