/*
 * List item that renders BottomDeliciousBlock and passes onClickJalviTia through to it.
 * SearchResultItemScreenKt registers it after the pagination footer, and only when the result list
 * holds 1 to 3 UI models. The values it passes depend on the model count and on
 * ExtensionsKt2.isTablet.
 */
package search;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import x2.Dp;

import ui.component.BottomDeliciousBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recipes.search.SearchUiState2;

import torvitec.utils.ExtensionsKt2;

final class JalviTiaBanner extends Lambda implements Function3 {

    final SearchUiState2 $uiState;

    final Function0 $onClickJalviTia;

    JalviTiaBanner(SearchUiState2 $uiState, Function0 $onClickJalviTia) {
        super(3);
        this.$uiState = $uiState;
        this.$onClickJalviTia = $onClickJalviTia;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Recomposition is skipped only when the flags masked with 81 equal 16 and the composer
        // allows skipping; otherwise the block is emitted again.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace key 1561180455 is the same key SearchResultItemScreenKt uses when wrapping
                // this banner with composableLambdaInstance.
                ComposerKt.traceEventStart(1561180455, $changed, -1, "com.sylavel.torvitec.ui.search.SearchResultItemScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchResultItemScreen.kt:116)");
            }
            // Values given to q_2.m are 32 for more than 3 UI models (else 0), and 32 on tablets
            // (else 16). Reached from the list with 1 to 3 models, the first is 0, so a phone gets
            // 0 and 16.
            BottomDeliciousBlockKt.BottomDeliciousBlock(q_2.m(Modifier.Companion, 0.0F,
                    Dp.h($uiState.getUiModes().size() > 3 ? (float) 32 : 0), 0.0F, Dp.h(ExtensionsKt2.isTablet($composer, 0) ? (float) 32 : 16), 5,
                    null), false, $onClickJalviTia, s0.Composer.of($composer), 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
