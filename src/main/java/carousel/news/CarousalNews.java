/*
 * Draws a titled, horizontally scrolling news carousel as a Compose composable: a column holding
 * the carousel title, a 16 dp spacer and a lazy row. The row shows one ItemSlotContent cell per
 * entry of CarousalNewsData.getItems(), each with its TagLabelContent kicker, and then a single
 * trailing ItemContent cell for the "more" entry. Omitted arguments are filled in from
 * $defaultMask with theme styles, null callbacks and fixed flags before any layout starts. The
 * resolved values are then copied into final locals, so the row lambdas and the restart lambda all
 * see the same set.
 */
package carousel.news;

import compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import a1.ComposableLambdaKt;
import app.model.CarousalNewsData;
import app.model.CarousalNewsItemData;
import b2.LayoutKt;
import b2.MeasurePolicy;
import com.sylavel.commonui.R;
import d2.ComposeUiNode;
import e1.Alignment;
import g2.ColorResources_androidKt;
import java.util.List;
import k2.TextStyle;
import l1.Color;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o0.MaterialTheme;
import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SkippableUpdater;
import s0.Updater;
import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.SpacerKt;
import w.LazyDslKt;
import w.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import windowutils.ModifierExtensionKt;
import kotlin.Unit;
import x2.Dp;

public abstract class CarousalNews {

    /**
     * carousalData is the only required argument. For every other argument i, bit 1 << i of
     * $defaultMask is set when it was omitted; $changed and $changed1 carry three change-tracking
     * bits per argument.
     */
    public static final void Content(final CarousalNewsData carousalData, Arrangement.Horizontal itemHorizontalArrangement,
                                     TextStyle carouselTitleStyle, TextStyle kickerStyle, TextStyle standFirstStyle,
                                     TextStyle labelStyle,  TextStyle tagStyle, long iconColor,
                                     TextStyle commentsTitleStyle, TextStyle videoTitleStyle,
                                     Function1<? super CarousalNewsItemData, Unit> onClick,
                                     Function1<? super CarousalNewsData, Unit> onMoreClick, boolean showLabel,
                                     Function1<? super Boolean, Unit> onScroll, boolean isDarkMode, Composer $composer,  final int $changed, final int $changed1, final int $defaultMask) {
        Intrinsics.checkNotNullParameter(carousalData, "carousalData");
        // Opens the restart group that endRestartGroup closes at the end; every group opened below
        // must be closed before that call.
        Composer $composer3 = $composer.startRestartGroup(387303952);
         // Bit 2 stands for argument 1: when it is set, the row gets an arrangement built from 0
         // dp spacing instead of the caller's.
         Arrangement.Horizontal itemHorizontalArrangement2 = (($defaultMask & 2) != 0) ? Arrangement.INSTANCE.o(Dp.h(0)) : itemHorizontalArrangement;
         TextStyle carouselTitleStyle2 = carouselTitleStyle;
         TextStyle kickerStyle2 = kickerStyle;
         TextStyle standFirstStyle2 = standFirstStyle;
         TextStyle labelStyle2 = labelStyle;
         TextStyle tagStyle2 = tagStyle;
         long iconColor2 = iconColor;
         TextStyle commentsTitleStyle2 = commentsTitleStyle;
         TextStyle videoTitleStyle2 = videoTitleStyle;
         Function1<? super CarousalNewsItemData, Unit> onItemClick = onClick;
         Function1<? super CarousalNewsData, Unit> onMoreClick2 = onMoreClick;
         boolean showLabel2 = showLabel;
         Function1<? super Boolean, Unit> onScroll2 = onScroll;
         boolean isDarkMode2 = isDarkMode;
         int $dirty = $changed;
        // Parameters that fall back to their defaults drop their changed bits.
        if (($defaultMask & 4) != 0) {
            carouselTitleStyle2 = MaterialTheme.INSTANCE.c($composer3, MaterialTheme.b).m();
            // Example: argument 2 owns bits 7 to 9 (7 << 7 = 896), so ANDing with -897 clears
            // exactly those bits; each mask below shifts the same three bits three places further,
            // ending at 7 << 28 for argument 9.
            $dirty &= -897;
        }
        if (($defaultMask & 8) != 0) {
            kickerStyle2 = MaterialTheme.INSTANCE.c($composer3, MaterialTheme.b).o();
            $dirty &= -7169;
        }
        if (($defaultMask & 16) != 0) {
            standFirstStyle2 = MaterialTheme.INSTANCE.c($composer3, MaterialTheme.b).l();
            $dirty &= -57345;
        }
        if (($defaultMask & 32) != 0) {
            labelStyle2 = MaterialTheme.INSTANCE.c($composer3, MaterialTheme.b).l();
            $dirty &= -458753;
        }
        if (($defaultMask & 64) != 0) {
            // The tag default takes the same theme style as the kicker default and merges in a
            // style that sets only a colour; 16777214 sets every constructor default bit except
            // bit 0, so only the first argument, the colour, is taken.
            tagStyle2 = MaterialTheme.INSTANCE.c($composer3, MaterialTheme.b).o().merge(new TextStyle(Color.Companion.i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
            $dirty &= -3670017;
        }
        if (($defaultMask & 128) != 0) {
            iconColor2 = MaterialTheme.INSTANCE.a($composer3, MaterialTheme.b).I();
            $dirty &= -29360129;
        }
        if (($defaultMask & 256) != 0) {
            commentsTitleStyle2 = MaterialTheme.INSTANCE.c($composer3, MaterialTheme.b).i();
            $dirty &= -234881025;
        }
        if (($defaultMask & 512) != 0) {
            videoTitleStyle2 = MaterialTheme.INSTANCE.c($composer3, MaterialTheme.b).o();
            $dirty &= -1879048193;
        }
        // Arguments 10 to 14 keep their change bits in $changed1, which is left untouched, so for
        // them only the values are replaced.
        if (($defaultMask & 1024) != 0) {
            onItemClick = null;
        }
        if (($defaultMask & 2048) != 0) {
            onMoreClick2 = null;
        }
        if (($defaultMask & 4096) != 0) {
            showLabel2 = false;
        }
        if (($defaultMask & 8192) != 0) {
            onScroll2 = null;
        }
        if (($defaultMask & 16384) != 0) {
            // An omitted isDarkMode defaults to true, not false.
            isDarkMode2 = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(387303952, $dirty, $changed1, "com.sylavel.commonui.composables.CarousalNews (CarousalNews.kt:46)");
        }
         // The ...2 variables are reassigned above, so these effectively final copies are what
         // RowContent and RestartContent can capture; the restart call replays exactly these
         // values.
         final Arrangement.Horizontal horizontalArrangement = itemHorizontalArrangement2;
         final TextStyle carouselTitleStyle3 = carouselTitleStyle2;
         final TextStyle kickerStyle3 = kickerStyle2;
         final TextStyle standFirstStyle3 = standFirstStyle2;
         final TextStyle labelStyle3 = labelStyle2;
         final TextStyle tagStyle3 = tagStyle2;
         final long iconColor3 = iconColor2;
         final TextStyle commentsTitleStyle3 = commentsTitleStyle2;
         final TextStyle videoTitleStyle3 = videoTitleStyle2;
         final Function1<? super CarousalNewsItemData, Unit> onItemClick2 = onItemClick;
         final Function1<? super CarousalNewsData, Unit> onMoreClick3 = onMoreClick2;
         final boolean showLabel3 = showLabel2;
         final Function1<? super Boolean, Unit> onScroll3 = onScroll2;
         final boolean isDarkMode3 = isDarkMode2;

        // Inline Column: the three replaceable groups and the reusable node opened from here on
        // are closed in reverse order after the row.
        $composer3.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(), $composer3, 0);
        $composer3.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
        CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 factory = uiNode.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        if (!($composer3.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer3.startReusableNode();
        // A fresh node is built on first composition; on recomposition the existing node is reused
        // and only updated.
        if ($composer3.getInserting()) {
            $composer3.createNode(factory);
        } else {
            $composer3.useNode();
        }
        Composer updater = Updater.a($composer3);
        Updater.c(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is written only on insert or when it differs from the remembered value, so
        // an unchanged hash is not pushed to the node on every recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // The modifier is applied to the node only after the measure policy and composition locals
        // have been set.
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
        $composer3.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The title style gets the onBackground colour resource; copy mask 16777214 leaves bit 0
        // clear, so only that first argument replaces the style's colour. 32766 sets bits 1 to 14,
        // so the placeholders between the text and the style take ScalableText's defaults, while
        // the style at index 15 is used.
        ScalableTextKt.ScalableText(carousalData.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyle.c(carouselTitleStyle3, ColorResources_androidKt.colorResource(R.color.onBackground, $composer3, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), $composer3, 0, 0, 32766);
        SpacerKt.Spacer(SizeKt.i(modifier, Dp.h(16)), $composer3, 6);
        // Remembered so the scroll position survives recomposition; mask 3 marks both the start
        // index and the start offset as defaults.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, $composer3, 0, 3);

        // Carousel items followed by the trailing "more" item.
        final class RowContent extends Lambda implements Function1 {
            RowContent() {
                super(1);
            }

            public final void content(LazyListScope $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                // The same list feeds the count, the content-type lookup and ItemSlotContent, so
                // indexes line up; an empty list gives no item cells, but the more cell still
                // appears.
                List list = carousalData.getItems();
                NullItemKey contentType = NullItemKey.INSTANCE;
                // The key is null and NullItemKey makes the content type null for every item, so
                // cells are neither keyed nor grouped by type.
                $this$LazyRow.d(list.size(), null, new ItemKeyLookup(contentType, list),
                        ComposableLambdaKt.c(-632812321, true, new ItemSlotContent(list, kickerStyle3, labelStyle3, standFirstStyle3, onItemClick2, showLabel3, isDarkMode3, tagStyle3)));
                // Mask 3 defaults the key and content type of this single cell, which is added
                // after all item cells.
                LazyListScope.b($this$LazyRow, null, null, ComposableLambdaKt.c(-926399748, true, new ItemContent(carousalData, commentsTitleStyle3, videoTitleStyle3, onMoreClick3)), 3, null);
            }

            @Override
            public Object invoke(Object p1) {
                this.content((LazyListScope) p1);
                return Unit.INSTANCE;
            }
        }
        // $dirty << 9 & 57344 moves the arrangement's change bits from 4–6 to 13–15, the slot of
        // argument 4 where horizontalArrangement sits, so its change state carries over. 236 sets
        // bits 2, 3, 5, 6 and 7, so the null and false placeholders take the callee's defaults.
        LazyDslKt.b(ModifierExtensionKt.compatibleWithViewPager(modifier, onScroll3), listState, null, false, horizontalArrangement, null, null, false, new RowContent(), $composer3, $dirty << 9 & 57344, 236);
        // Closes, in this order, the content group, the node, the node group and the Column group.
        $composer3.endReplaceableGroup();
        $composer3.endNode();
        $composer3.endReplaceableGroup();
        $composer3.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // A null scope means Compose will not restart this call by itself, so no restart lambda is
        // registered.
        ScopeUpdateScope scopeUpdateScope = $composer3.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartContent extends Lambda implements Function2 {
                RestartContent() {
                    super(2);
                }

                public final void content(Composer composer, int changed) {
                    // OR-ing 1 sets the force bit so the re-run is not skipped; because
                    // $defaultMask is passed unchanged, the default branches run again and
                    // recompute the theme-derived values.
                    Content(carousalData, horizontalArrangement, carouselTitleStyle3, kickerStyle3, standFirstStyle3, labelStyle3, tagStyle3, iconColor3, commentsTitleStyle3, videoTitleStyle3, onItemClick2, onMoreClick3, showLabel3, onScroll3, isDarkMode3, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $defaultMask);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartContent());
        }

    }
}
