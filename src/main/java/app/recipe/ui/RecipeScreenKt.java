/*
 * Builds the recipe screen in Compose. RecipeScreen collects the view model's search query, recipe
 * id and loading flows as State, remembers a content-height int state and a derived scroll
 * progress, and sends a Load event with the current recipe id on each resume. Inside a root box it
 * shows LoadingScreen while uiState is loading; otherwise a list built from RecipeItemContent and
 * one RecipeListItemContent per section, plus a bottom bar whose review, share and save actions
 * report to the view model. A saved-recipes snackbar is added whenever the loading State is true.
 */
package app.recipe.ui;

import android.content.res.Configuration;

import compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import w.LazyDslKt;
import w.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import s0.Updater;
import a1.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import x2.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;

import app.recipe.RecipeReviewsModel;
import app.recipes.search.RecipeEvent;
import app.recipes.search.RecipeUiState;
import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import com.sylavel.torvitec.R;
import com.sylavel.torvitec.analytics.tracker.RecipeMetaData;
import com.sylavel.torvitec.viewmodel.RecipeViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import torvitec.utils.ExtensionsKt2;

import ui.component.CustomSnackBarView;
import ui.component.LoadingScreenKt;
import ui.component.RecipeBottomBarKt;

/**
 * Holds only static members: the RecipeScreen composable, private getters and a setter that unwrap
 * its State values, and public access$ wrappers through which the local classes and
 * RecipeItemContent reach them.
 */
public abstract class RecipeScreenKt {

    /**
     * All seven inputs and callbacks must be non-null. changed carries the caller's Compose change
     * flags: bits of it are shifted into the list's flags and tested to decide whether the
     * snackbar callback wrapper is rebuilt, and it is passed back with its lowest bit set when the
     * function restarts.
     */
    public static final void RecipeScreen(Function3 navigateToVideo, RecipeUiState uiState, Function0 openReviewScreen,
            RecipeViewModel recipeViewModel, LazyListState lazyListState,
            Function0 onSnackBarActionClickToNavigateSavedRecipe, Function2 onImageClick, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(navigateToVideo, "navigateToVideo");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(openReviewScreen, "openReviewScreen");
        Intrinsics.checkNotNullParameter(recipeViewModel, "recipeViewModel");
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        Intrinsics.checkNotNullParameter(onSnackBarActionClickToNavigateSavedRecipe, "onSnackBarActionClickToNavigateSavedRecipe");
        Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
        // Opens the restart group that endRestartGroup closes at the end of the body; the scope it
        // yields is what lets Compose re-run this function on its own.
        Composer restartedComposer = composer.startRestartGroup(1447723240);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1447723240, changed, -1, "com.sylavel.torvitec.ui.recipe.RecipeScreen (RecipeScreen.kt:65)");
        }
        // The query State is read by the header item, the recipe id State by the resume load and
        // the save toggle, and the loading State decides whether the snackbar appears.
        State stateFlowThroughFlow = SnapshotStateKt.collectAsState(recipeViewModel.getSearchQueryFlow(), null, restartedComposer, 8, 1);
        State stateFlowThroughFlow_2 = SnapshotStateKt.collectAsState(recipeViewModel.getRecipeIdFlow(), null, restartedComposer, 8, 1);
        State stateFlowThroughFlow_3 = SnapshotStateKt.collectAsState(recipeViewModel.getLoadingFlow(), null, restartedComposer, 8, 1);
        restartedComposer.startReplaceGroup(-497644568);
        Object rememberedValues = restartedComposer.rememberedValue();
        Composer.Companion companion_1 = Composer.Companion;
        // Created only when the slot is empty, so one MutableIntState starting at 0 lives across
        // recompositions; ContentHeightUpdater writes it and every RecipeListItemContent receives
        // it.
        if (rememberedValues == companion_1.getEmpty()) {
            rememberedValues = SnapshotIntStateKt.mutableIntStateOf(0);
            restartedComposer.updateRememberedValue(rememberedValues);
        }
        MutableIntState mutableIntState = (MutableIntState) rememberedValues;
        restartedComposer.endReplaceGroup();
        // Configuration.orientation 2 is landscape; the resulting 1 or 0 later picks 128 or 16 as
        // the snackbar's first padding value.
        int landscape = ((Configuration) restartedComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2 ? 1 : 0;
        restartedComposer.startReplaceGroup(-497637817);
        Object rememberedValues_2 = restartedComposer.rememberedValue();
        if (rememberedValues_2 == companion_1.getEmpty()) {
            // Scroll progress: 0 with nothing visible, 1 while the first item is visible,
            // otherwise the first visible index relative to the item count.
            final class ScrollProgress extends Lambda implements Function0 {
                ScrollProgress() {
                    super(0);
                }

                @Override
                public final Float invoke() {
                    // Worked case: 20 items, the first visible at index 5 and
                    // isLastItemVisible$default false gives 5 / 20 = 0.25. The empty-visible check
                    // comes first, so the division only runs with items on screen.
                    return lazyListState.getLayoutInfo().getVisibleItemsInfo().isEmpty() ? 0.0F
                            : ExtensionsKt2.isLastItemVisible$default(lazyListState, 0, 1, null) ? 1.0F
                            : (float) lazyListState.getFirstVisibleItemIndex() / lazyListState.getLayoutInfo().getTotalItemsCount();
                }
            }
            // derivedStateOf keeps the lambda's result and recomputes it when the list-state
            // values it reads change; storing it in this slot keeps one instance across
            // recompositions.
            rememberedValues_2 = SnapshotStateKt.derivedStateOf(new ScrollProgress());
            restartedComposer.updateRememberedValue(rememberedValues_2);
        }
        State stateFlowThroughFlow_4 = (State) rememberedValues_2;
        restartedComposer.endReplaceGroup();
        final class LoadRecipeOnResume extends Lambda implements Function0 {
            LoadRecipeOnResume() {
                super(0);
            }

            @Override
            public Object invoke() {
                onInvoke();
                return Unit.INSTANCE;
            }

            public final void onInvoke() {
                // The recipe id State is read when the resume event fires, not when this object is
                // built, so the Load event carries the latest collected id.
                recipeViewModel.onRecipeEvent(new RecipeEvent.Load(RecipeScreenKt.access$getRecipeId(stateFlowThroughFlow_2)));
            }
        }
        // Each ON_RESUME of the current lifecycle sends a fresh Load event, so coming back to the
        // screen reloads the recipe too.
        LifecycleEffectKt.LifecycleEventEffect(Lifecycle.Event.ON_RESUME, null, new LoadRecipeOnResume(), restartedComposer, 6, 2);
        Modifier.Companion companion_2 = Modifier.Companion;
        Alignment.Companion topStart = Alignment.Companion;
        // Root box. The emit sequence computes the measure policy, composite key hash, composition
        // locals and materialized modifier first, then creates or reuses the layout node and
        // passes each value to Updater.c with its ComposeUiNode setter; every nested node below
        // repeats this sequence and is closed by a matching endNode.
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart.getTopStart(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap currentCompositionLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materialize(restartedComposer, companion_2);
        ComposeUiNode.Companion companion_3 = ComposeUiNode.Companion;
        Function0 constructor = companion_3.getConstructor();
        // An applier that is not an Applier is reported through ComposablesKt.invalidApplier
        // before any node is emitted.
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartedComposer.startReusableNode();
        // On first composition the node is built with the constructor; on recomposition the
        // existing node is reused and only its values are refreshed.
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(constructor);
        } else {
            restartedComposer.useNode();
        }
        Composer constructor_2 = Updater.a(restartedComposer);
        Updater.c(constructor_2, rememberBoxMeasurePolicy, companion_3.getSetMeasurePolicy());
        Updater.c(constructor_2, currentCompositionLocalMap, companion_3.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion_3.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered one,
        // so an unchanged hash is not reapplied on every recomposition.
        if (constructor_2.getInserting() || !Intrinsics.areEqual(constructor_2.rememberedValue(), currentCompositeKeyHash)) {
            constructor_2.updateRememberedValue(currentCompositeKeyHash);
            constructor_2.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.c(constructor_2, modifier, companion_3.getSetModifier());
        BoxScope instance = BoxScopeInstance.INSTANCE;
        // Assigned 0 on both branches, so the snackbar callback check below can use it as its
        // false value.
        int unchanged;
        // The two branches sit in replace groups with different keys, so switching between loading
        // and content swaps one subtree for the other; the snackbar group after them runs in both
        // cases.
        if (uiState.isLoading()) {
            restartedComposer.startReplaceGroup(-1553555219);
            LoadingScreenKt.LoadingScreen(restartedComposer, 0);
            restartedComposer.endReplaceGroup();
            unchanged = 0;
        } else {
            restartedComposer.startReplaceGroup(-1553129868);
            MeasurePolicy rememberBoxMeasurePolicy_2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart.getTopStart(), false);
            int currentCompositeKeyHash_2 = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
            CompositionLocalMap currentCompositionLocalMap_2 = restartedComposer.getCurrentCompositionLocalMap();
            Modifier modifier_2 = ComposedModifierKt.materialize(restartedComposer, companion_2);
            Function0 constructor_3 = companion_3.getConstructor();
            if (!(restartedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor_3);
            } else {
                restartedComposer.useNode();
            }
            Composer constructor_4 = Updater.a(restartedComposer);
            Updater.c(constructor_4, rememberBoxMeasurePolicy_2, companion_3.getSetMeasurePolicy());
            Updater.c(constructor_4, currentCompositionLocalMap_2, companion_3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_2 = companion_3.getSetCompositeKeyHash();
            if (constructor_4.getInserting() || !Intrinsics.areEqual(constructor_4.rememberedValue(), currentCompositeKeyHash_2)) {
                constructor_4.updateRememberedValue(currentCompositeKeyHash_2);
                constructor_4.apply(currentCompositeKeyHash_2, setCompositeKeyHash_2);
            }
            Updater.c(constructor_4, modifier_2, companion_3.getSetModifier());
            Modifier wrapContentModifier = SizeKt.B(SizeKt.h(companion_2, 0.0F, 1, null), null, false, 3, null);
            restartedComposer.startReplaceGroup(-1080876232);
            Object rememberedValue_3 = restartedComposer.rememberedValue();
            // Created once and kept in this slot, so the same callback object is handed to
            // onGloballyPositioned on every recomposition.
            if (rememberedValue_3 == companion_1.getEmpty()) {
                // Stores the measured height of the content column.
                final class ContentHeightUpdater extends Lambda implements Function1 {
                    ContentHeightUpdater() {
                        super(1);
                    }

                    public final void onPositioned(LayoutCoordinates it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The cast to int keeps the low 32 bits of the long returned by
                        // IntSizeKt.getSize before it is written into the shared int state.
                        RecipeScreenKt.access$setContentHeight(mutableIntState, (int) compose.ui.unit.IntSizeKt.getSize(it));
                    }

                    @Override
                    public Object invoke(Object o1) {
                        onPositioned((LayoutCoordinates) o1);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue_3 = new ContentHeightUpdater();
                restartedComposer.updateRememberedValue(rememberedValue_3);
            }
            Function1 onPositioned = (Function1) rememberedValue_3;
            restartedComposer.endReplaceGroup();
            Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(wrapContentModifier, onPositioned);
            Arrangement instance_2 = Arrangement.INSTANCE;
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(instance_2.getTop(), topStart.getStart(), restartedComposer, 0);
            int currentCompositeKeyHash_3 = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
            CompositionLocalMap currentCompositionLocalMap_3 = restartedComposer.getCurrentCompositionLocalMap();
            Modifier materialize_3 = ComposedModifierKt.materialize(restartedComposer, positionedModifier);
            Function0 constructor_5 = companion_3.getConstructor();
            if (!(restartedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor_5);
            } else {
                restartedComposer.useNode();
            }
            Composer constructor_6 = Updater.a(restartedComposer);
            Updater.c(constructor_6, rememberColumnMeasurePolicy, companion_3.getSetMeasurePolicy());
            Updater.c(constructor_6, currentCompositionLocalMap_3, companion_3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_3 = companion_3.getSetCompositeKeyHash();
            if (constructor_6.getInserting() || !Intrinsics.areEqual(constructor_6.rememberedValue(), currentCompositeKeyHash_3)) {
                constructor_6.updateRememberedValue(currentCompositeKeyHash_3);
                constructor_6.apply(currentCompositeKeyHash_3, setCompositeKeyHash_3);
            }
            Updater.c(constructor_6, materialize_3, companion_3.getSetModifier());
            ColumnScopeInstance instance_3 = ColumnScopeInstance.INSTANCE;
            float bottomBarHeight = 60;
            // The 60 in bottomBarHeight goes both to the list's padding modifier here and to the
            // bottom bar's modifier, so changing it moves the list's bottom gap and the bar
            // together.
            Modifier padding = PaddingKt.m(companion_2, 0.0F, 0.0F, 0.0F, Dp.h(bottomBarHeight), 7, null);
            final class RecipeListContent extends Lambda implements Function1 {
                RecipeListContent() {
                    super(1);
                }

                /**
                 * Runs with the list scope as receiver: it passes the header content to b, then
                 * the section count, key lookup, content-type mapper and per-item content to d.
                 */
                public final void content(LazyListScope $this$LazyColumn) {
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    // The header content is RecipeItemContent holding the collected search query
                    // State, wrapped under the key -618426625.
                    LazyListScope.b($this$LazyColumn, null, null,
                            ComposableLambdaKt.composableLambdaInstance(-618426625, true, new RecipeItemContent(stateFlowThroughFlow)), 3, null);
                    List list = uiState.getSections();
                    ItemContentTypeFunction keyFunction = ItemContentTypeFunction.INSTANCE;
                    NullResultFunction contentTypeFunction = NullResultFunction.INSTANCE;
                    // The section list is read from uiState each time this lambda runs. Keys come
                    // from ItemContentTypeFunction through IndexedListLookup and content types
                    // from NullResultFunction through IndexedListMapper; each item's content gets
                    // the same list, the view model, the three callbacks and the content-height
                    // state.
                    $this$LazyColumn.d(list.size(), keyFunction != null ? new IndexedListLookup(keyFunction, list) : null,
                            new IndexedListMapper(contentTypeFunction, list),
                            ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                                    new RecipeListItemContent(list, recipeViewModel, openReviewScreen, navigateToVideo, onImageClick, mutableIntState)));
                }

                @Override
                public Object invoke(Object o1) {
                    content((LazyListScope) o1);
                    return Unit.INSTANCE;
                }
            }
            RecipeListContent itemContentTypeLambda = new RecipeListContent();
            unchanged = 0;
            // The padding modifier, lazyListState and the content lambda go to LazyDslKt.a; its
            // flags are 6 or'ed with bits of changed moved down by 9 and masked to 0x70, so
            // changed 0x2000 gives 0x10 | 6 = 0x16.
            LazyDslKt.a(padding, lazyListState, null, false, null, null, null, false, itemContentTypeLambda,
                    restartedComposer, changed >> 9 & 0x70 | 6, 252);
            // Closes the content column that holds the list.
            restartedComposer.endNode();
            // Bottom bar container: surface color from the design token, the same 60 as
            // bottomBarHeight, and alignment to the bottom start of the enclosing box.
            Modifier bottomBarModifier = instance.align(SizeKt.i(BackgroundKt.d(companion_2,
                    ((TorviTecDesignToken) restartedComposer.consume(AppThemeLocals.getLocalDesignToken())).getSurfaceColor(),
                    null, 2, null), Dp.h(bottomBarHeight)), topStart.getBottomStart());
            MeasurePolicy rememberColumnMeasurePolicy_2 = ColumnKt.columnMeasurePolicy(instance_2.getTop(), topStart.getStart(), restartedComposer, 0);
            int currentCompositeKeyHash_4 = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
            CompositionLocalMap currentCompositionLocalMap_4 = restartedComposer.getCurrentCompositionLocalMap();
            Modifier materialize_4 = ComposedModifierKt.materialize(restartedComposer, bottomBarModifier);
            Function0 constructor_7 = companion_3.getConstructor();
            if (!(restartedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor_7);
            } else {
                restartedComposer.useNode();
            }
            Composer constructor_8 = Updater.a(restartedComposer);
            Updater.c(constructor_8, rememberColumnMeasurePolicy_2, companion_3.getSetMeasurePolicy());
            Updater.c(constructor_8, currentCompositionLocalMap_4, companion_3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_4 = companion_3.getSetCompositeKeyHash();
            if (constructor_8.getInserting() || !Intrinsics.areEqual(constructor_8.rememberedValue(), currentCompositeKeyHash_4)) {
                constructor_8.updateRememberedValue(currentCompositeKeyHash_4);
                constructor_8.apply(currentCompositeKeyHash_4, setCompositeKeyHash_4);
            }
            Updater.c(constructor_8, materialize_4, companion_3.getSetModifier());
            RecipeReviewsModel recipeSummary = uiState.getRecipeSummary();
            // Reading the derived progress here ties this composition to it, so scrolling that
            // changes the value recomposes and hands the bar the new number.
            float scrollProgress = getScrollProgress(stateFlowThroughFlow_4);
            boolean isSaved = uiState.isSaved();
            final class ReviewsClick extends Lambda implements Function0 {
                ReviewsClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                public final void onInvoke() {
                    // Each field falls back on its own: a null summary gives null metadata and an
                    // empty title and content type, and a summary with only a null title or
                    // content type gives an empty string for that one. Tracking runs before
                    // openReviewScreen, so a throwing tracker stops the callback.
                    RecipeReviewsModel summary = uiState.getRecipeSummary();
                    RecipeMetaData data = summary != null ? summary.getRecipeMetaDataValue() : null;
                    RecipeReviewsModel titleSummary = uiState.getRecipeSummary();
                    String contentType = "";
                    String title;
                    if (titleSummary == null || (title = titleSummary.getRecipeTitle()) == null) {
                        title = "";
                    }
                    RecipeReviewsModel typeSummary = uiState.getRecipeSummary();
                    if (typeSummary != null) {
                        String summaryContentType = typeSummary.getRecipeContentType();
                        if (summaryContentType != null) {
                            contentType = summaryContentType;
                        }
                    }
                    recipeViewModel.trackCommentingShow(data, title, "recipes", contentType);
                    openReviewScreen.invoke();
                }
            }
            final class SecondaryActionClick extends Lambda implements Function0 {
                SecondaryActionClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                /**
                 * Uses the same field fallbacks as ReviewsClick but reports through
                 * trackSocialShare and calls no callback.
                 */
                public final void onInvoke() {
                    RecipeReviewsModel summary = uiState.getRecipeSummary();
                    RecipeMetaData data = summary != null ? summary.getRecipeMetaDataValue() : null;
                    RecipeReviewsModel titleSummary = uiState.getRecipeSummary();
                    String contentType = "";
                    String title;
                    if (titleSummary == null || (title = titleSummary.getRecipeTitle()) == null) {
                        title = "";
                    }
                    RecipeReviewsModel typeSummary = uiState.getRecipeSummary();
                    if (typeSummary != null) {
                        String summaryContentType = typeSummary.getRecipeContentType();
                        if (summaryContentType != null) {
                            contentType = summaryContentType;
                        }
                    }
                    recipeViewModel.trackSocialShare(data, title, "recipes", contentType);
                    // Clears the ready flag once it is clicked, after the click has been tracked,
                    // as the image and video actions do.
                    recipeViewModel.setReady(false);
                }
            }
            // Saves or removes the recipe and tracks the change.
            final class SaveToggle extends Lambda implements Function1 {
                SaveToggle() {
                    super(1);
                }

                @Override
                public Object invoke(Object o1) {
                    // Bridge that unboxes the Boolean argument, so a null argument fails with
                    // NullPointerException.
                    invoke(((Boolean) o1).booleanValue());
                    return Unit.INSTANCE;
                }

                /**
                 * true saves the current recipe id and false calls refreshRecipe with it; either
                 * way the tracker gets the metadata, the search query read straight from the view
                 * model's flow rather than the collected State, the "recipes" label, then title
                 * and content type, each empty when missing. Example: true with no summary saves,
                 * then tracks a save with null metadata and an empty title and content type.
                 */
                public final void invoke(boolean saved) {
                    RecipeMetaData data = null;
                    if (saved) {
                        recipeViewModel.saveRecipe(RecipeScreenKt.access$getRecipeId(stateFlowThroughFlow_2));
                        RecipeReviewsModel summary = uiState.getRecipeSummary();
                        RecipeMetaData summaryData = summary != null ? summary.getRecipeMetaDataValue() : data;
                        String value = (String) recipeViewModel.getSearchQueryFlow().getValue();
                        RecipeReviewsModel titleSummary = uiState.getRecipeSummary();
                        String title;
                        if (titleSummary == null || (title = titleSummary.getRecipeTitle()) == null) {
                            title = "";
                        }
                        RecipeReviewsModel typeSummary = uiState.getRecipeSummary();
                        String contentType;
                        if (typeSummary == null || (contentType = typeSummary.getRecipeContentType()) == null) {
                            contentType = "";
                        }
                        recipeViewModel.trackFeatureSave(summaryData, value, "recipes", title, contentType);
                    } else {
                        recipeViewModel.refreshRecipe(RecipeScreenKt.access$getRecipeId(stateFlowThroughFlow_2));
                        RecipeReviewsModel summary = uiState.getRecipeSummary();
                        RecipeMetaData summaryData = summary != null ? summary.getRecipeMetaDataValue() : data;
                        String value = (String) recipeViewModel.getSearchQueryFlow().getValue();
                        RecipeReviewsModel titleSummary = uiState.getRecipeSummary();
                        String title;
                        if (titleSummary == null || (title = titleSummary.getRecipeTitle()) == null) {
                            title = "";
                        }
                        RecipeReviewsModel typeSummary = uiState.getRecipeSummary();
                        String contentType;
                        if (typeSummary == null || (contentType = typeSummary.getRecipeContentType()) == null) {
                            contentType = "";
                        }
                        recipeViewModel.trackFeatureRemove(summaryData, value, "recipes", title, contentType);
                    }
                }
            }
            // The bar receives the summary, progress and saved flag plus three click handlers,
            // which are new objects on every composition.
            RecipeBottomBarKt.RecipeBottomBar(recipeSummary, scrollProgress, new ReviewsClick(), new SecondaryActionClick(),
                    new SaveToggle(), isSaved, restartedComposer, 8, 0);
            // This endNode closes the bottom bar column; the next closes the inner box opened in
            // this branch.
            restartedComposer.endNode();
            restartedComposer.endNode();
            restartedComposer.endReplaceGroup();
        }
        // Opened in both branches; the snackbar box inside is emitted only while the loading State
        // is true.
        restartedComposer.startReplaceGroup(1612826777);
        if (isLoading(stateFlowThroughFlow_3)) {
            // Placed at the bottom center of the root box, with 128 in landscape or 16 in portrait
            // as the first padding value and 68 as the second.
            Modifier snackBarModifier = SizeKt.h(instance.align(PaddingKt.j(companion_2,
                    Dp.h(landscape != 0 ? 128 : 16), Dp.h(68)), topStart.getBottomCenter()), 0.0F, 1, null);
            MeasurePolicy rememberBoxMeasurePolicy_3 = BoxKt.maybeCachedBoxMeasurePolicy(topStart.getTopStart(), false);
            int currentCompositeKeyHash_5 = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
            CompositionLocalMap currentCompositionLocalMap_5 = restartedComposer.getCurrentCompositionLocalMap();
            Modifier materialize_5 = ComposedModifierKt.materialize(restartedComposer, snackBarModifier);
            Function0 constructor_9 = companion_3.getConstructor();
            if (!(restartedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor_9);
            } else {
                restartedComposer.useNode();
            }
            Composer constructor_10 = Updater.a(restartedComposer);
            Updater.c(constructor_10, rememberBoxMeasurePolicy_3, companion_3.getSetMeasurePolicy());
            Updater.c(constructor_10, currentCompositionLocalMap_5, companion_3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_5 = companion_3.getSetCompositeKeyHash();
            if (constructor_10.getInserting() || !Intrinsics.areEqual(constructor_10.rememberedValue(), currentCompositeKeyHash_5)) {
                constructor_10.updateRememberedValue(currentCompositeKeyHash_5);
                constructor_10.apply(currentCompositeKeyHash_5, setCompositeKeyHash_5);
            }
            Updater.c(constructor_10, materialize_5, companion_3.getSetModifier());
            // The message and the action label come from the saved_recipes and view string
            // resources.
            String s_3 = StringResources_androidKt.stringResource(R.string.saved_recipes, restartedComposer, 0);
            String s_4 = StringResources_androidKt.stringResource(R.string.view, restartedComposer, 0);
            final class OpenSavedRecipes extends Lambda implements Function0 {
                OpenSavedRecipes() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                public final void onInvoke() {
                    recipeViewModel.onRecipeEvent(RecipeEvent.OpenSavedRecipes.INSTANCE);
                }
            }
            // Built anew on every composition, unlike the action wrapper below, which is
            // remembered.
            OpenSavedRecipes function0 = new OpenSavedRecipes();
            restartedComposer.startReplaceGroup(-1080490212);
            // The wrapper is rebuilt when the callback's flag bits mark it changed or
            // composer.changed says so. For the 0x70000 bits: 0 gives 0 ^ 0x30000 = 0x30000, above
            // 0x20000, so composer.changed decides; 0x20000 gives 0x10000, not above, but (changed
            // & 0x30000) == 0x20000 then forces a rebuild; 0x10000 gives 0x20000, not above, the
            // second test fails and the remembered wrapper stays.
            int n4 = (changed & 0x70000 ^ 0x30000) > 131072 && restartedComposer.changed(onSnackBarActionClickToNavigateSavedRecipe)
                    || (changed & 0x30000) == 131072 ? 1 : unchanged;
            Object rememberedValue_4 = restartedComposer.rememberedValue();
            if (n4 != 0 || rememberedValue_4 == companion_1.getEmpty()) {
                final class SnackBarActionClick extends Lambda implements Function0 {
                    SnackBarActionClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void onInvoke() {
                        onSnackBarActionClickToNavigateSavedRecipe.invoke();
                    }
                }
                // The wrapper invokes whichever callback it captured when built, which is why it
                // has to be rebuilt when that callback changes.
                rememberedValue_4 = new SnackBarActionClick();
                restartedComposer.updateRememberedValue(rememberedValue_4);
            }
            Function0 onSnackBarAction = (Function0) rememberedValue_4;
            restartedComposer.endReplaceGroup();
            // The main action sends OpenSavedRecipes to the view model, while the snackbar action
            // calls the navigation callback.
            // The snack bar is ui.component.CustomSnackBarView.showSnackBar (same six parameters), on the renamed
            // Compose layer: the modifier and composer wrapped.
            CustomSnackBarView.showSnackBar(androidx.compose.ui.e_2.of(companion_2), s_3, s_4, function0, onSnackBarAction, s0.Composer.of(restartedComposer), 6, 0);
            // Closes the snackbar box; the replace group below closes whether or not the snackbar
            // was shown, and the last endNode closes the root box.
            restartedComposer.endNode();
        }
        restartedComposer.endReplaceGroup();
        restartedComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope gets RecipeScreenRestart, which calls RecipeScreen again with the same
        // captured arguments when Compose re-runs this function.
        ScopeUpdateScope endRestartGroup = restartedComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecipeScreenRestart extends Lambda implements Function2 {
                RecipeScreenRestart() {
                    super(2);
                }

                /**
                 * changed | 1 sets the lowest flag bit before updateChangedFlags adjusts the
                 * flags; the incoming int is not used.
                 */
                public final void restart(Composer composer_2, int ignored) {
                    RecipeScreenKt.RecipeScreen(navigateToVideo, uiState, openReviewScreen, recipeViewModel, lazyListState,
                            onSnackBarActionClickToNavigateSavedRecipe, onImageClick, composer_2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RecipeScreenRestart());
        }
    }

    /**
     * Casts the collected value to String, so the State must hold a String or null.
     */
    private static final String getSearchQuery(State state) {
        return (String) state.getValue();
    }

    private static final String getRecipeId(State state) {
        return (String) state.getValue();
    }

    /**
     * Unboxes the collected Boolean, so a null value throws NullPointerException.
     */
    private static final boolean isLoading(State state) {
        return (Boolean) state.getValue();
    }

    private static final int getContentHeight(MutableIntState mutableIntState) {
        return mutableIntState.getIntValue();
    }

    /**
     * The content-height setter is reached from ContentHeightUpdater through its access$ wrapper.
     */
    private static final void setContentHeight(MutableIntState mutableIntState, int intValue) {
        mutableIntState.setIntValue(intValue);
    }

    /**
     * The derived progress is boxed, so it is read as a Number and converted to float.
     */
    private static final float getScrollProgress(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Public wrappers around the private getters and setter, used by the local classes inside
     * RecipeScreen and by RecipeItemContent, which is a separate class.
     */
    public static final String access$getSearchQuery(State state) {
        return getSearchQuery(state);
    }

    public static final String access$getRecipeId(State state) {
        return getRecipeId(state);
    }

    public static final int access$getContentHeight(MutableIntState mutableIntState) {
        return getContentHeight(mutableIntState);
    }

    public static final void access$setContentHeight(MutableIntState mutableIntState, int intValue) {
        setContentHeight(mutableIntState, intValue);
    }
}
