/*
 * Renders a horizontally scrolling row of utility cards and lets a caller react when a card is
 * tapped. utilityCarousel resolves its defaulted parameters and wraps the modifier for use inside
 * a view pager. It remembers a list state and gives the lazy row a builder that pairs the list
 * size with CarouselItemRenderer, which calls utilityItem with the utility at a given index.
 * utilityItem builds a padded, clickable card holding a column with the utility's image, title and
 * description. Both functions end by registering a restart lambda that calls them again with the
 * same captured arguments.
 */
package app.carousel;

import compose.foundation.BackgroundKt;
import compose.foundation.ClickableKt;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import a0.RoundedCornerShapeKt;

import a1.ComposableLambdaKt;

import b2.MeasurePolicy;

import com.sylavel.api.article.R;
import com.sylavel.api.config.model.Utility;

import carousel.news.ItemKeyMapper;
import carousel.news.NullKeyLambda;
import carousel.news.ScalableTextKt;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.ColorResources_androidKt;
import g2.PainterResources_androidKt;

import java.util.List;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import windowutils.ModifierExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;

import app.article2.CarouselImages;

import q.ImageKt;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import theme.TextStyles;

import v.Arrangement;
import v.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import v.ColumnScopeInstance;

import v2.TextAlign;

import w.LazyDslKt;
import w.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.Unit;
import x2.Dp;

/**
 * Holds only static composable functions and is never instantiated.
 */
public abstract class UtilityCarouselContentKt {

    /**
     * Bit flags in i2 mark omitted parameters with defaults: 1 modifier, 4 arrangement, 8 click
     * handler, 16 the drag-state callback; utilities is always required.
     */
    public static final void utilityCarousel(Modifier modifier, final List<Utility> utilities, Arrangement.Horizontal horizontalArrangement, Function1<? super Utility, Unit> function1, Function1<? super Boolean, Unit> function12, Composer composer, final int i, final int i2) {
        // A null list fails here with an exception before any composition starts.
        Intrinsics.checkNotNullParameter(utilities, "utilities");
        Composer startRestartGroup = composer.startRestartGroup(2002756814);
        Modifier modifier3;
        // Bit 1 of i2 marks the modifier as omitted, so the empty Modifier.Companion is used in
        // its place.
        if ((i2 & 1) != 0) {
            modifier3 = Modifier.Companion;
        } else {
            modifier3 = modifier;
        }
        Arrangement.Horizontal horizontal;
        // Bit 4 selects a default arrangement from Arrangement.INSTANCE built with a zero Dp
        // value; otherwise the caller's arrangement is used.
        if ((i2 & 4) != 0) {
            horizontal = Arrangement.INSTANCE.o(Dp.h(0));
        } else {
            horizontal = horizontalArrangement;
        }
        // An omitted click handler becomes null, which utilityItem treats as "taps do nothing".
        Function1<? super Utility, Unit> function14 = (i2 & 8) != 0 ? null : function1;
        Function1<? super Boolean, Unit> function13 = (i2 & 16) != 0 ? null : function12;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2002756814, i, -1, "com.sylavel.api.article.ui.composables.UtilityCarousalList (UtilityCarouselContent.kt:36)");
        }
        // The list state is remembered, so the scroll position survives recomposition instead of
        // being reset on each pass.
        final LazyListState rememberLazyListState = LazyListStateKt.rememberLazyListState(0, 0, startRestartGroup, 0, 3);
        // The drag-state callback is passed only to the view-pager modifier and is never called from
        // this file.
        Modifier compatibleWithViewPager = ModifierExtensionKt.compatibleWithViewPager(modifier3, function13);
        // Final copy so the anonymous builder below can capture the resolved handler.
        final Function1<? super Utility, Unit> function15 = function14;
        Function1<LazyListScope, Unit> itemsContent = new Function1<LazyListScope, Unit>() {
            @Override
            public Unit invoke(LazyListScope lazyListScope) {
                invoke2(lazyListScope);
                return Unit.INSTANCE;
            }

            public final void invoke2(LazyListScope LazyRow) {
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // The size, the index mapper and the renderer all read this one captured list, so
                // they agree on how many items exist.
                final List<Utility> list = utilities;
                final NullKeyLambda nullKeyLambda = NullKeyLambda.INSTANCE;
                // no item keys; the content type of every item is null
                LazyRow.d(list.size(), null, new ItemKeyMapper(nullKeyLambda, list), ComposableLambdaKt.c(-632812321, true, new CarouselItemRenderer(list, function15)));
            }
        };
        // Receives the view-pager-aware modifier, the remembered state, the resolved arrangement
        // and the item builder; the caller's change flags are shifted before they are passed on.
        LazyDslKt.b(compatibleWithViewPager, rememberLazyListState, null, false, horizontal, null, null, false, itemsContent, startRestartGroup, (i << 6) & 0xe000, 236);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means composition does not need to re-run this call, so no restart lambda
        // is registered.
        if (endRestartGroup == null) {
            return;
        }
        // The resolved values are copied into finals so the restart lambda can capture them.
        final Modifier modifier4 = modifier3;
        final Arrangement.Horizontal horizontal2 = horizontal;
        final Function1<? super Utility, Unit> function17 = function14;
        final Function1<? super Boolean, Unit> function18 = function13;
        endRestartGroup.updateScope(new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
            @Override
            public Unit invoke(androidx.compose.runtime.Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer composer2, int i7) {
                // The restart passes the resolved values but the original i2, so the default bits
                // are applied again in the same way; i | 1 goes through updateChangedFlags before
                // reuse.
                UtilityCarouselContentKt.utilityCarousel(modifier4, utilities, horizontal2, function17, function18, Composer.of(composer2), RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
            }
        });
    }

    /**
     * Builds one card for a single utility; the utility must not be null, and function1 may be
     * null.
     */
    public static final void utilityItem(final Utility utility, final Function1<? super Utility, Unit> function1, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(utility, "utility");
        Composer startRestartGroup = composer.startRestartGroup(-49823887);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-49823887, i, -1, "com.sylavel.api.article.ui.composables.UtilityItem (UtilityCarouselContent.kt:50)");
        }
        // Fixed-size modifier built from two Dp values; padding is then added on top of it.
        Modifier size = SizeKt.v(SizeKt.i(Modifier.Companion, Dp.h(209)), Dp.h(366));
        // One spacing value serves as both the outer padding and the card's corner radius, so
        // changing it changes both.
        float itemSpacing = 8;
        Modifier clickable = ClickableKt.d(PaddingKt.i(size, Dp.h(itemSpacing)), false, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            // A null handler makes the tap a no-op. Otherwise the captured utility is passed to
            // it, so the handler learns which card was tapped.
            public final void invoke2() {
                Function1<? super Utility, Unit> function12 = function1;
                if (function12 == null) {
                    return;
                }
                function12.invoke(utility);
            }
        }, 7, null);
        // Card elevation is built from CardDefaults with 5 dp as the first value and the rest left
        // to defaults.
        CardElevation elevation = o0.CardElevationOf.b(CardDefaults.INSTANCE, Dp.h(5), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 62, startRestartGroup, CardDefaults.$stable << 18 | 6);
        // The card's column content is a remembered composable lambda, so the same lambda object
        // is reused across recompositions.
        CardKt.Card(clickable, RoundedCornerShapeKt.c(Dp.h(itemSpacing)), null, elevation, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1416977635, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(ColumnScope columnScope, Composer composer2, Integer num) {
                invoke(columnScope, composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope Card, Composer composer2, int i2) {
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // When the flags report no change and skipping is allowed, the branch below is
                // skipped and the previous column output is kept.
                if ((i2 & 81) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1416977635, i2, -1, "com.sylavel.api.article.ui.composables.UtilityItem.<anonymous> (UtilityCarouselContent.kt:60)");
                    }
                    // Fills the column with the colorPrimary colour resource.
                    Modifier background = BackgroundKt.d(Modifier.Companion, ColorResources_androidKt.colorResource(R.color.colorPrimary, composer2, 0), null, 2, null);
                    Modifier columnModifier = SizeKt.f(background, 0.0f, 1, null);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.b();
                    final Utility utility2 = utility;
                    // The column's measure policy is built from the vertical arrangement and
                    // horizontal alignment chosen just above.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 54);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion.getConstructor();
                    // The node is built only with an applier of the expected type; otherwise
                    // invalidApplier is called.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens a layout node that must be closed by endNode below. On first insertion
                    // a new node is created from the constructor, and on later passes the existing
                    // node is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are then
                    // written into the node in turn.
                    Composer updater = Updater.a(composer2);
                    Updater.c(updater, measurePolicy, companion.getSetMeasurePolicy());
                    Updater.c(updater, localMap, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                    // store the key hash only when inserting or when it changed
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.c(updater, materialized, companion.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // The painter comes from CarouselImages for the utility's image with 0 as the
                    // second argument, and the utility's description doubles as the image's
                    // content description.
                    ImageKt.Image(PainterResources_androidKt.painterResource(CarouselImages.INSTANCE.getCarouselImage(utility2.getImage(), 0), composer2, 0), utility2.description, null, null, null, 0.0f, null, composer2, 8, 124);
                    String title = utility2.title;
                    // A null title throws here instead of reaching the text composable.
                    Intrinsics.checkNotNullExpressionValue(title, "title");
                    // The title text uses TextStyles.title() with its colour taken from the
                    // raising_black resource.
                    ScalableTextKt.ScalableText(title, PaddingKt.m(Modifier.Companion, 0.0f, Dp.h(16), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyle.c(TextStyles.title(), ColorResources_androidKt.colorResource(R.color.raising_black, composer2, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer2, 48, 0, 32764);
                    final String description = utility2.description;
                    Modifier descriptionPadding = PaddingKt.m(Modifier.Companion, 0.0f, Dp.h(8), 0.0f, 0.0f, 13, null);
                    TextStyle descriptionStyle = TextStyles.body();
                    int overflow = TextAlign.Companion.a();
                    // A null description throws at this point.
                    Intrinsics.checkNotNull(description);
                    // Description text is centred (TextAlign.Companion.a()) with 8 dp top padding.
                    ScalableTextKt.ScalableText(description, descriptionPadding, 0L, 0L, null, null, null, 0L, null, TextAlign.h(overflow), 0L, 0, false, 0, null, descriptionStyle, composer2, 48, 196608, 32252);
                    // Closes the node opened by startReusableNode; without it the node tree would
                    // be left unbalanced.
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the previous column content when nothing changed.
                    composer2.skipToGroupEnd();
                }
            }
        }, startRestartGroup, 54), startRestartGroup, 196608, 20);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means no restart lambda is needed.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
            @Override
            public Unit invoke(androidx.compose.runtime.Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer composer2, int i2) {
                // The restart recalls utilityItem with the same utility and handler, and i | 1
                // goes through updateChangedFlags.
                UtilityCarouselContentKt.utilityItem(utility, function1, Composer.of(composer2), RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        });
    }
}
