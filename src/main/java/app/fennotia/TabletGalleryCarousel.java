/*
 * Draws the tablet gallery carousel as a column that holds a header box above a lazy list of
 * lozenges. renderCarousel first resolves defaulted arguments from the $default bits and remembers
 * a saveable selection state starting at 0. It then emits the column, box and row nodes by hand;
 * each is opened with startReusableNode and closed with endNode in reverse order. The header row's
 * click goes through a remembered HeaderClickAction, and the list items come from
 * CarouselRowContent using CarouselItemKeyMapper and CarouselItemContent. Once the restart group
 * closes, RestartCarousel re-enters renderCarousel with the resolved arguments when the runtime
 * recomposes this scope.
 */
package app.fennotia;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import s0.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import x2.Dp;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function5;

import torvitec.utils.CommonUtilsKt;

/**
 * Tablet carousel of featured gallery items: a clickable header row (title, logo and
 * an optional new tag) above a horizontally scrolling row of item lozenges.
 */
@SuppressWarnings({"all"})
public abstract class TabletGalleryCarousel {

    // Parameters whose $default bit is set are replaced: 0x1 swaps the modifier for
    // Modifier.Companion, 0x8 swaps the item callback for null, and 0x20 swaps showNewTagArg for
    // FALSE. For example, $default 0x29 sets all three, so the caller's modifier, callback and
    // flag are ignored. logoResId and onRecipeHeaderTitleClicked have no default. The header
    // callback's change bits in $changed sit under mask 0xe000.
    public static final void renderCarousel(
            Modifier modifier,
            Integer logoResId,
            List carousalData,
            Function5 itemClickCallback,
            Function0 onRecipeHeaderTitleClicked,
            Boolean showNewTagArg,
            Composer $composer,
            int $changed,
            int $default) {
        // Both checks throw NullPointerException before any group is opened, so a null list or a
        // null header callback fails before the composer has started this call.
        Intrinsics.checkNotNullParameter(carousalData, "carousalData");
        Intrinsics.checkNotNullParameter(onRecipeHeaderTitleClicked, "onRecipeHeaderTitleClicked");
        // The restart group key 442658351 is repeated in the trace event below. Every path must
        // reach endRestartGroup near the end to close this group.
        s0.Composer composer = s0.Composer.of($composer.startRestartGroup(442658351));
        Modifier resolvedModifier;
        if (($default & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        Function5 resolvedItemClickCallback = ($default & 8) != 0 ? null : itemClickCallback;
        Boolean showNewTag;
        if (($default & 0x20) != 0) {
            showNewTag = Boolean.FALSE;
        } else {
            showNewTag = showNewTagArg;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(442658351, $changed, -1,
                    "com.sylavel.torvitec.ui.FennoTiaCarouselTablet (FennoTiaCarouselForTablet.kt:37)");
        }
        // With an empty inputs array, no input change ever resets the state. rememberSaveable
        // keeps it across recompositions and saved-state restore, and the same object goes to
        // every CarouselItemContent.
        MutableState selectedIndexState = (MutableState) RememberSaveableKt.rememberSaveable(
                new Object[0], (Function0) MutableStateInitializer.INSTANCE, composer, 0);
        float topPadding = Dp.h(16);

        // Outer column
        Modifier columnModifier = androidx.compose.foundation.layout.q_2.m(resolvedModifier, 0.0F, topPadding, 0.0F, 0.0F, 13, null);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // Children are stacked from the top and aligned to the start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        // The key hash, composition locals and materialized modifier are read before the node
        // starts, then written to the node through the updater below. The box and the row repeat
        // the same sequence.
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = androidx.compose.ui.c_2.e(composer, columnModifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 columnFactory = node.getConstructor();
        // invalidApplier runs only when the composer's applier is not an Applier. The same guard
        // comes before each of the three nodes.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is created with the factory; on later passes the
        // existing node is reused. The writes that follow must therefore work for both cases.
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = Updater.a(composer);
        Updater.c(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written only for a new node or when it differs from the remembered
        // value. This skips the apply when nothing changed.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        Updater.c(columnUpdater, columnMaterialized, node.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The same 8 is passed through Dp.h to the header box, the header row and the carousel
        // row's arrangement, so changing it affects all three.
        float spacing = 8;

        // Header box
        Modifier boxModifier = androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0F, Dp.h(spacing), 0.0F, 0.0F, 13, null);
        // The box places its child at the top start. false is the propagate-min-constraints
        // argument.
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = androidx.compose.ui.c_2.e(composer, boxModifier);
        Function0 boxFactory = node.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = Updater.a(composer);
        Updater.c(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
        Updater.c(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        Updater.c(boxUpdater, boxMaterialized, node.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

        // Remembered click action for the header row
        composer.W(1456187392);
        // The action is rebuilt when the header callback's bits under 0xe000 equal 0x4000, or when
        // those bits XOR 0x6000 exceed 16384 and V returns true for the callback. Worked cases:
        // bits 0x4000 give invalid 1. Bits 0x6000 XOR to 0, so invalid stays 0. Bits 0 XOR to
        // 24576, so V decides.
        int invalid = (0xe000 & $changed ^ 0x6000) > 16384 && composer.V(onRecipeHeaderTitleClicked)
                || ($changed & 0x6000) == 16384 ? 1 : 0;
        Object headerClickAction = composer.rememberedValue();
        // A remembered action is reused across recompositions. The row's modifier therefore
        // receives the same Function0 instance until the callback changes or nothing has been
        // remembered yet.
        if (invalid != 0 || headerClickAction == Composer.Companion.getEmpty()) {
            final class HeaderClickAction extends Lambda implements Function0 {
                HeaderClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    // This calls the header callback captured when the instance was built, which
                    // is why a changed callback has to rebuild the action.
                    onRecipeHeaderTitleClicked.invoke();
                }
            }
            headerClickAction = new HeaderClickAction();
            composer.updateRememberedValue(headerClickAction);
        }
        Function0 onHeaderClick = (Function0) headerClickAction;
        composer.Q();

        // Header row: title, logo and optional new tag
        Modifier rowModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.d_2.d(modifierCompanion, false, null, null, onHeaderClick, 7, null),
                0.0F, 0.0F, 0.0F, Dp.h(spacing), 7, null);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
        Function0 rowFactory = node.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = Updater.a(composer);
        Updater.c(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
        Updater.c(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        Updater.c(rowUpdater, rowMaterialized, node.getSetModifier());
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The color and font size come from the design-token and font-size composition locals, so
        // the header follows whichever theme provides them.
        long titleColor = ((TorviTecDesignToken) composer.consume(AppThemeLocals.getLocalDesignToken()))
                .getTextColorPrimary(composer, 0);
        long titleFontSize = ((TorviTecFontSizes) composer.consume(AppThemeLocals.getLocalFontSizes()))
                .getFennoTiaHeaderFontSize();
        i0.t2_2.c(CommonUtilsKt.buildAnnotatedHeaderTitle(composer, 0), null, titleColor, titleFontSize, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262130);
        Modifier logoModifier = rowScope.align(androidx.compose.foundation.layout.t_2.s(modifierCompanion, Dp.h(105), Dp.h(35)),
                alignment.getCenterVertically());
        // A null logoResId is passed as -1 rather than skipped.
        Painter logoPainter = PainterResources_androidKt.painterResource(
                logoResId != null ? logoResId.intValue() : -1, composer, 0);
        ColorFilter tintedColorFilter = l1.t1_2.a_2.b(
                l1.t1_2.b,
                ((TorviTecDesignToken) composer.consume(AppThemeLocals.getLocalDesignToken()))
                        .getImageTintColor(composer, 0),
                0,
                2,
                null);
        q.ImageKt.Image(logoPainter, "Savorly logo", logoModifier, null, ContentScale.Companion.getFillHeight(), 0.0F,
                tintedColorFilter, composer, 24632, 40);
        composer.W(-94419268);
        if (!Intrinsics.areEqual(showNewTag, Boolean.TRUE)) {
            CommonUtilsKt.recipeNewTagText(
                    ((TorviTecDesignToken) composer.consume(AppThemeLocals.getLocalDesignToken()))
                            .getNewRecipeTagTextBg(),
                    null,
                    composer,
                    0,
                    2);
        }
        composer.Q();
        // These close the header row first and then the header box. The column stays open for the
        // carousel list below.
        composer.endNode();
        composer.endNode();

        // Carousel row
        final class CarouselRowContent extends Lambda implements Function1 {
            CarouselRowContent() {
                super(1);
            }

            public final void defineRow(LazyListScope $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                // The count, the content-type mapper and the item content all use this one
                // captured list, so every index handed back is in range for each of them. The key
                // is null, so items are identified by position. CarouselItemKeyMapper returns null
                // for every index.
                List list = carousalData;
                // Key -1091073711 matches the trace key inside CarouselItemContent; true marks the
                // lambda as tracked.
                $this$LazyRow.items(list.size(), null, new CarouselItemKeyMapper(list),
                        (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                                new CarouselItemContent(list, selectedIndexState, resolvedItemClickCallback)));
            }

            @Override
            public Object invoke(Object obj) {
                defineRow((LazyListScope) obj);
                return Unit.INSTANCE;
            }
        }
        // A new CarouselRowContent is built on each pass. It captures carousalData, the selection
        // state and the resolved item callback.
        w.b_2.b(null, null, null, false, v.Arrangement.a.o(Dp.h(spacing)), null, null, false,
                new CarouselRowContent(), composer, 24576, 239);
        // Closes the outer column opened first, after the carousel list has been emitted inside
        // it.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the restart
        // lambda is registered on the returned scope.
        ScopeUpdateScope scopeWrapper = composer.endRestartGroup();
        if (scopeWrapper != null) {
            final class RestartCarousel extends Lambda implements Function2 {
                RestartCarousel() {
                    super(2);
                }

                public final void recompose(Composer thisComposer, int changed) {
                    // Recomposition re-enters with the already-resolved arguments and the original
                    // $default, so defaulted slots resolve to the same values again. $changed |
                    // 0x1 is passed through updateChangedFlags.
                    TabletGalleryCarousel.renderCarousel(
                            resolvedModifier,
                            logoResId,
                            carousalData,
                            resolvedItemClickCallback,
                            onRecipeHeaderTitleClicked,
                            showNewTag,
                            thisComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 0x1),
                            $default);
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    recompose((Composer) obj, ((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeWrapper.updateScope(new RestartCarousel());
        }
    }
}
