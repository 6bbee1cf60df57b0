/*
 * Renders the search result screen as one outer layout node. That node shows LoadingScreen while
 * uiState is loading, EmptyScreen on error, and otherwise a lazy list whose content ListContent
 * supplies. ListContent hands the UI models to RecipeItemContent along with ItemKeyLookup, then
 * PaginatingFooter, and JalviTiaBanner only for 1 to 3 models. With more than 3 models,
 * BottomDeliciousBlock is emitted beside the list instead. onRecipeItemClicked reaches each item's
 * ItemClickHandler, and onClickJalviTia reaches EmptyScreen and both banner placements. After
 * composing, RestartScope is registered so the function can be re-invoked with the same arguments.
 */
package search;

import android.content.res.Configuration;

import v.Arrangement;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import w.LazyDslKt;
import w.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import s0.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import e1.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import x2.Dp;

import com.sylavel.torvitec.viewmodel.SearchResultViewModel;

import ui.component.BottomDeliciousBlockKt;
import ui.component.EmptyScreenKt;
import ui.component.LoadingScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recipes.search.SearchUiState2;

import torvitec.utils.CommonUtilsKt;
import torvitec.utils.ExtensionsKt2;

public abstract class SearchResultItemScreenKt {
    /**
     * The $changed bit fields are shifted per parameter: >> 12 reaches onClickJalviTia for
     * EmptyScreen, >> 3 reaches lazyListState for LazyColumn, and >> 6 moves the
     * onClickJalviTia bits into the third argument slot of BottomDeliciousBlock.
     */
    public static final void SearchResultItemScreen(final SearchResultViewModel searchResultViewModel, final SearchUiState2 uiState, final LazyListState lazyListState, final Function3 onRecipeItemClicked, final Function0 onClickJalviTia, Composer composer, final int $changed) {
        // Every parameter is checked first, so a null argument throws before any group is started.
        Intrinsics.checkNotNullParameter(searchResultViewModel, "searchResultViewModel");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        Intrinsics.checkNotNullParameter(onRecipeItemClicked, "onRecipeItemClicked");
        Intrinsics.checkNotNullParameter(onClickJalviTia, "onClickJalviTia");
        // Restart group -449192277 is closed by endRestartGroup at the end, and that call yields
        // the scope used to re-run this function.
        s0.Composer $composer = s0.Composer.of(composer).startRestartGroup(-449192277);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-449192277, $changed, -1, "com.sylavel.torvitec.ui.search.SearchResultItemScreen (SearchResultItemScreen.kt:42)");
        }
        // Configuration is read only for the landscape check. Together with the width size class,
        // that check picks the horizontal value passed to q_2.k.
        Configuration configuration = (Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier = q_2.k(companion,
                CommonUtilsKt.screenHorizontalPadding(ExtensionsKt2.getWidthSizeClass($composer, 0), ExtensionsKt2.isLandscapeMode(configuration, $composer, 8), $composer, 0), 0.0F, 2, null);
        Alignment.a_2 alignmentCompanion = Alignment.Companion;
        MeasurePolicy measurePolicy = f_2.h(alignmentCompanion.o(), false);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        Modifier materialized = androidx.compose.ui.c_2.e($composer, modifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        // Outer node setup follows the same order as the nested nodes below: Applier check, then
        // create while inserting or reuse otherwise.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        Composer updater = Updater.a($composer);
        Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is re-applied only on insertion or when it differs from the remembered one.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        Updater.c(updater, materialized, nodeCompanion.getSetModifier());
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // Loading takes precedence over error, and only the success branch builds the list; a
        // success with no models still builds it.
        if (uiState.isLoading()) {
            $composer.W(1282157405);
            LoadingScreenKt.LoadingScreen($composer, 0);
            $composer.Q();
        } else if (uiState.isError()) {
            $composer.W(1282238036);
            // Worked case: onClickJalviTia marked 0b011 at bits 13 to 15 is 24576; shifted right
            // by 12 and masked with 0xE it becomes 6 for EmptyScreen.
            EmptyScreenKt.EmptyScreen(onClickJalviTia, $composer, $changed >> 12 & 0xE);
            $composer.Q();
        } else {
            $composer.W(1282467126);
            // The success branch opens a second node inside the outer one. It holds the lazy list
            // and, for more than 3 models, the pinned block.
            Modifier contentModifier = t_2.f(companion, 0.0F, 1, null);
            MeasurePolicy contentMeasurePolicy = f_2.h(alignmentCompanion.o(), false);
            int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap contentLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = androidx.compose.ui.c_2.e($composer, contentModifier);
            Function0 contentConstructor = nodeCompanion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(contentConstructor);
            } else {
                $composer.useNode();
            }
            Composer contentUpdater = Updater.a($composer);
            Updater.c(contentUpdater, contentMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(contentUpdater, contentLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 contentSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                contentUpdater.updateRememberedValue(contentKeyHash);
                contentUpdater.apply(contentKeyHash, contentSetKeyHash);
            }
            Updater.c(contentUpdater, contentMaterialized, nodeCompanion.getSetModifier());
            // Each invocation reads uiState.getUiModes() at that moment, so the item count, the
            // footer and the banner decision all come from the same read.
            final class ListContent extends Lambda implements Function1 {
                ListContent() {
                    super(1);
                }

                public final void invoke(LazyListScope $this$LazyColumn) {
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    List recipes = uiState.getUiModes();
                    SearchUiState2 state = uiState;
                    Function3 onItemClicked = onRecipeItemClicked;
                    // The same recipes list goes to ItemKeyLookup and RecipeItemContent. Key
                    // -1091073711 matches RecipeItemContent's trace key.
                    $this$LazyColumn.d(recipes.size(), null, new ItemKeyLookup(recipes),
                            (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new RecipeItemContent(recipes, state, onItemClicked)));
                    // PaginatingFooter is passed unconditionally after the recipe entries; it
                    // renders nothing unless the view model is paginating.
                    $this$LazyColumn.b(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-914647412, true, new PaginatingFooter(searchResultViewModel)));
                    int size = uiState.getUiModes().size();
                    // Short result lists show the delicious link as the last list item
                    if (1 <= size && size < 4) {
                        // A successful result with 0 models gets neither this banner nor the
                        // pinned block, which needs more than 3.
                        $this$LazyColumn.b(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1561180455, true, new JalviTiaBanner(uiState, onClickJalviTia)));
                    }
                }

                @Override
                public Object invoke(Object o) {
                    invoke((LazyListScope) o);
                    return Unit.INSTANCE;
                }
            }
            // Longer lists leave room at the bottom for the pinned delicious block
            LazyDslKt.a(q_2.m(companion, 0.0F, 0.0F, 0.0F,
                    uiState.getUiModes().size() > 3 ? Dp.h(88) : Dp.h(0), 7, null), lazyListState, null, false, null, null,
                    null, false, new ListContent(), $composer, $changed >> 3 & 0x70, 252);
            $composer.W(-485311973);
            // For non-empty lists this test is the complement of the in-list check: 4 or more
            // models pin the block here. The same condition gives the list's modifier 88 instead
            // of 0.
            if (uiState.getUiModes().size() > 3) {
                Modifier bottomModifier = boxScope.align(t_2.h(companion, 0.0F, 1, null), alignmentCompanion.b());
                MeasurePolicy bottomMeasurePolicy = v.g_2.a(Arrangement.INSTANCE.h(), alignmentCompanion.k(), $composer, 0);
                int bottomKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap bottomLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier bottomMaterialized = androidx.compose.ui.c_2.e($composer, bottomModifier);
                Function0 bottomConstructor = nodeCompanion.getConstructor();
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(bottomConstructor);
                } else {
                    $composer.useNode();
                }
                Composer bottomUpdater = Updater.a($composer);
                Updater.c(bottomUpdater, bottomMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.c(bottomUpdater, bottomLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 bottomSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (bottomUpdater.getInserting() || !Intrinsics.areEqual(bottomUpdater.rememberedValue(), bottomKeyHash)) {
                    bottomUpdater.updateRememberedValue(bottomKeyHash);
                    bottomUpdater.apply(bottomKeyHash, bottomSetKeyHash);
                }
                Updater.c(bottomUpdater, bottomMaterialized, nodeCompanion.getSetModifier());
                v.j_2 layoutScope = v.j_2.a;
                // Flag 6 marks the modifier argument as static, and onClickJalviTia's bits land in
                // the third slot (0x380).
                BottomDeliciousBlockKt.BottomDeliciousBlock(q_2.m(companion, 0.0F, Dp.h(32), 0.0F, Dp.h(16), 5, null),
                        false, onClickJalviTia, s0.Composer.of($composer), $changed >> 6 & 0x380 | 6, 2);
                $composer.endNode();
            }
            $composer.Q();
            // The bottom node is already closed above. This endNode closes the success branch's
            // inner node, and the endNode after the branches closes the outer node in all three
            // cases.
            $composer.endNode();
            $composer.Q();
        }
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Re-runs this function with the captured arguments. $changed | 1 sets the
                    // force bit, and updateChangedFlags adjusts the flags for the restarted call.
                    SearchResultItemScreenKt.SearchResultItemScreen(searchResultViewModel, uiState, lazyListState, onRecipeItemClicked, onClickJalviTia, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartScope());
        }
    }
}
