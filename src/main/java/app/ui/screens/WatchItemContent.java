/*
 * Renders one entry of the watch screen's lazy list, chosen by index from the list held in
 * videoSectionState. renderItem reads the current VideoSectionUIModel on each call, picks the
 * entry and branches on its type: a section title becomes a title row plus a spacer, a mosaic
 * becomes a row of equally weighted cells, and a carousel becomes a spacer, the carousel and a
 * divider. Each click lambda is built per entry and receives that entry together with the shared
 * view model. invoke unboxes the list's arguments and delegates to renderItem.
 */
package app.ui.screens;

import v.Arrangement;
import compose.foundation.layout.BoxKt;
import compose.foundation.layout.PaddingKt;
import v.RowKt;
import v.RowScopeInstance;
import androidx.compose.foundation.layout.t_2;
import v.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import androidx.compose.runtime.State;
import s0.Updater;
import e1.Alignment;
import androidx.compose.ui.Modifier;
import b2.MeasurePolicy;
import d2.ComposeUiNode;
import x2.Dp;

import com.sylavel.handset.ui.states.DisplayItem;
import com.sylavel.handset.ui.states.TVHubCarouselUiModel;
import com.sylavel.handset.ui.states.TVHubMosaicUiModel;
import com.sylavel.handset.ui.states.TVHubSectionTitleUiModel;
import com.sylavel.handset.ui.states.VideoItem;
import com.sylavel.handset.ui.states.VideoSectionUIModel;
import com.sylavel.handset.draneren.viewmodels.WatchScreenViewModel;

import app.ui.composables.RowWithTextAndArrowKt;
import app.ui.composables.VideoCarouselItemKt;
import app.ui.composables.VideoGridItemKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import colors.AppColors;
import o0.DividerKt;

// Content of one entry in the watch screen list: a section title, a mosaic row or a carousel.
final class WatchItemContent extends Lambda implements Function4 {
    /**
     * Read with getValue inside renderItem, so every call uses the list current at that
     * composition; the list it holds must be non-null.
     */
    final State videoSectionState;
    /**
     * Inset value shared by the title row, the mosaic row, both edge arguments of the carousel and
     * the divider padding.
     */
    final float startPadding;
    /**
     * Only used to build the mosaic row's arrangement.
     */
    final float mosaicSpacing;
    /**
     * Passed unchanged to each mosaic grid item and to the carousel.
     */
    final compose.material3.windowsizeclass.WindowSizeClass windowSizeClass;
    /**
     * Only used, together with startPadding, to build the divider's padding.
     */
    final float verticalPadding;
    /**
     * Shared by every click lambda, which receives it together with the clicked entry.
     */
    final WatchScreenViewModel viewModel;

    WatchItemContent(State videoSectionState, float startPadding, float mosaicSpacing, compose.material3.windowsizeclass.WindowSizeClass windowSizeClass,
                     float verticalPadding, WatchScreenViewModel watchScreenViewModel) {
        super(4);
        this.videoSectionState = videoSectionState;
        this.startPadding = startPadding;
        this.mosaicSpacing = mosaicSpacing;
        this.windowSizeClass = windowSizeClass;
        this.verticalPadding = verticalPadding;
        this.viewModel = watchScreenViewModel;
    }

    public final void renderItem(LazyItemScope items, int index, Composer composer, int changed) {
        int flags;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // When the caller left the index's change bits unset, the composer is asked whether index
        // changed: 32 if it did, 16 if not, merged into the flags.
        if ((changed & 112) == 0) {
            flags = (composer.changed(index) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        // The item is skipped only when the flags match the unchanged pattern and the composer can
        // skip. Example: changed 0 and an unchanged index give flags 16, and 16 & 721 is 16, not
        // 144, so the body still runs.
        if ((flags & 721) != 144 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2071134222, flags, -1,
                        "com.sylavel.handset.ui.screens.WatchScreen.<anonymous>.<anonymous>.<anonymous> (WatchScreen.kt:143)");
            }
            List<DisplayItem> videoItemList = ((VideoSectionUIModel) this.videoSectionState.getValue()).getVideoItemList();
            // Intrinsics.checkNotNull throws NullPointerException if the model holds no list.
            Intrinsics.checkNotNull(videoItemList);
            // index must lie within the current list, else List.get throws
            // IndexOutOfBoundsException.
            DisplayItem item = videoItemList.get(index);
            if (item instanceof TVHubSectionTitleUiModel) {
                composer.W(-1900183150);
                TVHubSectionTitleUiModel tVHubSectionTitleUiModel = (TVHubSectionTitleUiModel) item;
                // Section title clicks go through SectionTitleClickLambda with this entry and
                // viewModel.
                RowWithTextAndArrowKt.rowWithTextAndArrow(tVHubSectionTitleUiModel.getTitleOfSection(), this.startPadding, new SectionTitleClickLambda(item, this.viewModel), composer, 0);
                SpacerKt.Spacer(t_2.i(Modifier.Companion, Dp.h(16)), composer, 6);
                composer.Q();
            } else if (item instanceof TVHubMosaicUiModel) {
                composer.W(-1899444544);
                Arrangement.f_2 spacing = Arrangement.INSTANCE.o(this.mosaicSpacing);
                Modifier rowModifier = PaddingKt.k(Modifier.Companion, this.startPadding, 0.0f, 2, null);
                compose.material3.windowsizeclass.WindowSizeClass windowSizeClass = this.windowSizeClass;
                WatchScreenViewModel watchScreenViewModel = this.viewModel;
                // The row node is built by hand: measure policy, composite key hash, composition
                // locals and materialized modifier are gathered first, then applied once the node
                // is created or reused.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.l(), composer, 0);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = androidx.compose.ui.c_2.e(composer, rowModifier);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // A new node is created only while inserting; on recomposition the existing node
                // is reused, and the endNode after the loop must close it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = Updater.a(composer);
                Updater.c(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.c(rowUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so recompositions with the same hash do not reapply it.
                if (rowUpdater.getInserting() || (!Intrinsics.areEqual(rowUpdater.rememberedValue(), compositeKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    rowUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.c(rowUpdater, materializedModifier, nodeCompanion.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                composer.W(1826798202);
                TVHubMosaicUiModel tVHubMosaicUiModel = (TVHubMosaicUiModel) item;
                // Example: columnCount 3 with two mosaic items gives two grid cells and one
                // spacer, each weighted 1, so all three share the row equally; items beyond
                // columnCount are not shown.
                int columnCount = tVHubMosaicUiModel.getColumnCount();
                // One equally weighted cell per column; columns without an item get an empty spacer.
                for (int column = 0; column < columnCount; column++) {
                    if (column < tVHubMosaicUiModel.getMosaicList().size()) {
                        composer.W(796283620);
                        Modifier cellModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.o(), true);
                        int cellKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedCellModifier = androidx.compose.ui.c_2.e(composer, cellModifier);
                        ComposeUiNode.Companion cellNodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> cellFactory = cellNodeCompanion.getConstructor();
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(cellFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer cellUpdater = Updater.a(composer);
                        Updater.c(cellUpdater, boxMeasurePolicy, cellNodeCompanion.getSetMeasurePolicy());
                        Updater.c(cellUpdater, cellLocalMap, cellNodeCompanion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCellKeyHash = cellNodeCompanion.getSetCompositeKeyHash();
                        if (cellUpdater.getInserting() || (!Intrinsics.areEqual(cellUpdater.rememberedValue(), cellKeyHash))) {
                            cellUpdater.updateRememberedValue(Integer.valueOf(cellKeyHash));
                            cellUpdater.apply(Integer.valueOf(cellKeyHash), setCellKeyHash);
                        }
                        Updater.c(cellUpdater, materializedCellModifier, cellNodeCompanion.getSetModifier());
                        // Each mosaic entry must be a VideoItem or the cast throws
                        // ClassCastException; the click lambda receives the whole mosaic entry,
                        // not the single video.
                        VideoGridItemKt.VideoGridItem((VideoItem) tVHubMosaicUiModel.getMosaicList().get(column), windowSizeClass, new MosaicItemClickLambda(item, watchScreenViewModel), composer, 8, 0);
                        // Closes the cell box node before the cell branch's Q, mirroring the order
                        // in which they were opened.
                        composer.endNode();
                        composer.Q();
                    } else {
                        composer.W(797101493);
                        SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0f, true), composer, 0);
                        composer.Q();
                    }
                }
                // Closing calls mirror the openings in reverse: Q for the group opened before the
                // loop, endNode for the row, then Q for the mosaic branch.
                composer.Q();
                composer.endNode();
                composer.Q();
            } else if (item instanceof TVHubCarouselUiModel) {
                composer.W(-1897976880);
                SpacerKt.Spacer(t_2.i(Modifier.Companion, Dp.h(24)), composer, 6);
                // startPadding is passed for both edge arguments; item, header and title clicks
                // each get their own lambda built from this entry and viewModel.
                VideoCarouselItemKt.VideoCarouselItem(this.windowSizeClass, this.startPadding, this.startPadding, ((TVHubCarouselUiModel) item).getCarouselList(), new CarouselItemClickLambda(item, this.viewModel), new CarouselHeaderClickLambda(item, this.viewModel), new CarouselTitleClickLambda(item, this.viewModel), composer, 4096, 0);
                // Divider drawn after each carousel in the AppColors divider color, with padding
                // built from startPadding and verticalPadding.
                DividerKt.a(PaddingKt.j(Modifier.Companion, this.startPadding, this.verticalPadding), Dp.h(1), AppColors.getDividerColor(), composer, 432, 0);
                composer.Q();
            } else {
                // Unrecognised entry types emit nothing between their W and Q calls.
                composer.W(-1896478836);
                composer.Q();
            }
            // Trace end runs only while tracing is active, matching the conditional start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps to the group end and leaves the content emitted earlier in place.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4) {
        // The list supplies boxed arguments; index and flags must be Numbers and the composer a
        // Composer, else the casts throw.
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
