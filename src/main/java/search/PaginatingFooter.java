/*
 * Footer item of the search result list, sharing the SearchResultViewModel given at construction.
 * On each composition it reads the load state. Only while that state is PAGINATING does it build a
 * layout node whose single child is LoadingScreen; any other state emits nothing.
 * SearchResultItemScreenKt passes it after the recipe entries on every successful result, so the
 * indicator sits at the end of the list.
 */
package search;

import v.Arrangement;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import s0.Updater;
import e1.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import x2.Dp;

import com.sylavel.torvitec.viewmodel.SearchResultViewModel;

import ui.component.LoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recipes.search.PaginationState;

final class PaginatingFooter extends Lambda implements Function3 {

    final SearchResultViewModel $searchResultViewModel;

    PaginatingFooter(SearchResultViewModel $searchResultViewModel) {
        super(3);
        this.$searchResultViewModel = $searchResultViewModel;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Same skip rule as the other item lambdas: the flags masked with 81 must equal 16 and the
        // composer must allow skipping. Otherwise the load state is read again.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace key -914647412 matches the key SearchResultItemScreenKt passes to
                // composableLambdaInstance for this footer.
                ComposerKt.traceEventStart(-914647412, $changed, -1, "com.sylavel.torvitec.ui.search.SearchResultItemScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchResultItemScreen.kt:98)");
            }
            // Loading indicator shown while the next page is fetched
            if ($searchResultViewModel.getLoadState() == PaginationState.PAGINATING) {
                Modifier modifier = q_2.m(t_2.h(Modifier.Companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, Dp.h(8), 7, null);
                Alignment.b_2 alignment = Alignment.Companion.g();
                // Flag 54 is 6 plus 48, which marks the first two arguments as static in Compose's
                // three-bits-per-parameter encoding.
                MeasurePolicy measurePolicy = v.g_2.a(Arrangement.INSTANCE.b(), alignment, $composer, 54);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.c_2.e($composer, modifier);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = nodeCompanion.getConstructor();
                // Without an Applier the composer cannot build nodes, so invalidApplier is called
                // before any node work.
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                // A node is created only while the composer is inserting new content. On later
                // recompositions useNode takes the existing node, keeping the start and endNode
                // calls paired with the same node.
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Composer updater = Updater.a($composer);
                Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is pushed to the node only on insertion or when it differs from the
                // remembered value, so an unchanged hash is not re-applied on each pass.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                Updater.c(updater, materialized, nodeCompanion.getSetModifier());
                v.j_2 layoutScope = v.j_2.a;
                // LoadingScreen is the node's only child; endNode then closes the node opened by
                // startReusableNode.
                LoadingScreenKt.LoadingScreen($composer, 0);
                $composer.endNode();
            }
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
