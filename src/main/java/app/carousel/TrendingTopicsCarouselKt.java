/*
 * Draws a horizontally scrolling row of trending topics under a heading, either as clickable
 * images built from each topic's title or as text chips. TrendingTopicsCarousel resolves its
 * optional arguments from the defaults bitmask and emits a column node. It then picks one branch
 * by showImages and hands the list to imageRowContent or chipRowContent to fill a LazyRow. Both
 * item lambdas read topics by index and forward the tapped topic to the shared click callback.
 * After the column closes, the function registers restartTrendingTopicsCarousel, so recomposition
 * re-enters with the same resolved arguments.
 */
package app.carousel;

import android.content.Context;

import compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.ChipDefaults;
import androidx.compose.material.ChipKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import s0.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import x2.Dp;

import com.sylavel.api.article.R;
import com.sylavel.commonapi.model.TrendingTopic;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import windowutils.ModifierExtensionKt;

import news.NewsImageKt;
import carousel.news.ScalableTextKt;

import o0.m2_2;

import theme.TextStyles;

/**
 * Holds only static members; the public entry point is the composable function, and the private
 * helpers exist only to be captured by its lambdas.
 */
public abstract class TrendingTopicsCarouselKt {
    /**
     * Each bit of defaults marks an argument the caller left out; changed carries the caller's
     * stability flags and is passed unchanged into the restart lambda. hideTitle only affects the
     * chip branch, and title and imageBaseUrl are read only by the image branch.
     */
    public static final void TrendingTopicsCarousel(String title, String imageBaseUrl, boolean showImages, final List topics, final Function1 onTopicClick, boolean hideTitle, Function1 viewPagerListener, Composer composer, final int changed, final int defaults) {
        // topics is the one argument with no default, so it is checked for null here rather than
        // resolved from the bitmask.
        Intrinsics.checkNotNullParameter(topics, "topics");
        // Every path below must reach endRestartGroup, because the scope it returns is how this
        // call gets re-run when its inputs change.
        Composer restartComposer = composer.startRestartGroup(1400926802);
        // An omitted title becomes null, and the image branch then shows an empty title in its
        // place.
        String titleValue = (defaults & 1) != 0 ? null : title;
        String imageBaseUrlValue = (defaults & 2) != 0 ? null : imageBaseUrl;
        boolean showImagesValue = (defaults & 4) != 0 ? false : showImages;
        // Bit 8 is not tested, since that position belongs to topics. An omitted click callback
        // becomes null, which makes taps do nothing while items stay clickable.
        Function1 onTopicClickValue = (defaults & 16) != 0 ? null : onTopicClick;
        boolean hideTitleValue = (defaults & 32) != 0 ? false : hideTitle;
        Function1 viewPagerListenerValue = (defaults & 64) != 0 ? null : viewPagerListener;
        // No bits are added to flags in this function and no skip check is made, so the body runs
        // on every recomposition.
        int flags = changed;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1400926802, flags, -1, "com.sylavel.api.article.ui.composables.TrendingTopicsCarousal (TrendingTpoicsCarousal.kt:39)");
        }
        // Both branches render inside this padded column, so horizontal padding comes from a
        // dimension resource and the other values are fixed.
        Modifier paddingModifier = PaddingKt.m(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_horizontal_padding, restartComposer, 0), Dp.h(16), 0.0f, 0.0f, 12, null);
        // Children stack from the top and align to the start edge; this policy is applied to the
        // node below through the updater.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddingModifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // Creating a layout node requires the composer's applier to be of the expected type;
        // otherwise composition fails here before any node is started.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // A fresh node is built only on first insertion. On later passes the existing node is
        // reused and only the properties that differ are written.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer updater = Updater.a(restartComposer);
        Updater.c(updater, measurePolicy, companion.getSetMeasurePolicy());
        Updater.c(updater, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged hash causes no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.c(updater, materializedModifier, companion.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        final Function1 clickListener = onTopicClickValue;
        // Each branch gets its own replace group key, so switching showImages discards the other
        // branch's slots instead of trying to match them.
        if (showImagesValue) {
            restartComposer.startReplaceGroup(-1159928693);
            // This heading comes from the title argument, and in this branch it is shown even when
            // hideTitle is true.
            ScalableTextKt.ScalableText(titleValue != null ? titleValue : "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyles.title(), s0.Composer.of(restartComposer), 0, 196608, 32766);
            // Scroll position is remembered per branch, so flipping showImages starts the new row
            // at the first item.
            LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
            // The optional view pager listener is passed to the row modifier in both branches, and
            // a null listener is handed on as it is.
            Modifier rowModifier = ModifierExtensionKt.compatibleWithViewPager(Modifier.Companion, viewPagerListenerValue);
            final String baseUrl = imageBaseUrlValue;
            // The lambda captures topics, the base URL and the click callback, so the row always
            // renders the list given to the current call.
            Function1 rowContent = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Unit result;
                    result = TrendingTopicsCarouselKt.imageRowContent(topics, baseUrl, clickListener, (LazyListScope) obj);
                    return result;
                }
            };
            LazyDslKt.LazyRow(rowModifier, lazyListState, null, false, null, null, null, false, null, rowContent, restartComposer, 0, 508);
            // A fixed gap follows the row, the same in both branches.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.h(16)), restartComposer, 6);
            restartComposer.endReplaceGroup();
        } else {
            restartComposer.startReplaceGroup(-1159104248);
            // The optional title gets its own inner group, so toggling hideTitle adds or removes
            // only that text without shifting the slots of the chip row.
            restartComposer.startReplaceGroup(1763724543);
            if (!hideTitleValue) {
                // This branch shows a localized string resource as its heading and ignores the
                // title argument.
                ScalableTextKt.ScalableText(StringResources_androidKt.stringResource(R.string.trending_topics, restartComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyles.title(), s0.Composer.of(restartComposer), 0, 196608, 32766);
            }
            restartComposer.endReplaceGroup();
            LazyListState chipListState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
            Modifier chipRowModifier = ModifierExtensionKt.compatibleWithViewPager(Modifier.Companion, viewPagerListenerValue);
            Function1 chipContent = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Unit result;
                    result = TrendingTopicsCarouselKt.chipRowContent(topics, clickListener, (LazyListScope) obj);
                    return result;
                }
            };
            LazyDslKt.LazyRow(chipRowModifier, chipListState, null, false, null, null, null, false, null, chipContent, restartComposer, 0, 508);
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.h(16)), restartComposer, 6);
            restartComposer.endReplaceGroup();
        }
        // Closes the column node opened by startReusableNode; the branches above must all emit
        // their children before this point.
        restartComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means nothing read during this pass can trigger a restart, so no restart
        // lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The resolved values are captured rather than the raw arguments. Passing the same
            // defaults again still yields the same values, because each defaulted value already
            // equals its default.
            final String finalTitle = titleValue;
            final String finalImageBaseUrl = imageBaseUrlValue;
            final boolean finalShowImages = showImagesValue;
            final Function1 finalClickListener = clickListener;
            final boolean finalHideTitle = hideTitleValue;
            final Function1 finalViewPagerListener = viewPagerListenerValue;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit result;
                    result = TrendingTopicsCarouselKt.restartTrendingTopicsCarousel(finalTitle, finalImageBaseUrl, finalShowImages, topics, finalClickListener, finalHideTitle, finalViewPagerListener, changed, defaults, (Composer) obj, ((Number) obj2).intValue());
                    return result;
                }
            });
        }
    }

    /**
     * Fills the row with one image per topic, built lazily by position. An empty list produces a
     * row with no items.
     */
    private static Unit imageRowContent(final List topics, final String imageBaseUrl, final Function1 onTopicClick, LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // Every item gets a null content type, and the keys passed below are null too, so items
        // are identified only by their index.
        final Function1 nullContentType = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return null;
            }
        };
        lazyListScope.items(topics.size(), null, new Function1() {
            @Override
            public Object invoke(Object obj) {
                return nullContentType.invoke(topics.get(((Number) obj).intValue()));
            }
        }, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new Function4() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }

            // The dirty flags combine the caller's changed bits with fresh comparisons of the item
            // scope and index, and are used only for the skip test and tracing.
            public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
                int dirty;
                // If the caller left the scope slot unset, the composer compares the scope itself:
                // 4 means changed and 2 means the same.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index slot works the same way one field up: 32 means changed and 16 means
                // the same.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Masking with 147 keeps bits 1, 2, 16 and 128. Example: changed = 128 with both
                // scope and index unchanged gives 128|2|16 = 146, so the item is skipped while the
                // composer is skipping; with changed = 0 the result is 18 and the item always
                // recomposes.
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
                }
                // The topic is looked up by index on every pass, so the list must not shrink while
                // the row is being laid out.
                final TrendingTopic trendingTopic = (TrendingTopic) topics.get(index);
                composer.startReplaceGroup(-546529351);
                // Image file name is the lower-cased title with spaces as dashes and apostrophes removed
                String slug = StringsKt.replace(StringsKt.replace(trendingTopic.getTitle(), " ", "-", false), "'", "", false).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(slug, "toLowerCase(...)");
                // Example: a title of World's Cup becomes World's-Cup, then Worlds-Cup, then
                // worlds-cup, giving the URL base plus worlds-cup.png. A null base URL is
                // concatenated as the text null.
                NewsImageKt.NewsImage((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), ClickableKt.d(SizeKt.D(SizeKt.i(Modifier.Companion, Dp.h(32)), null, false, 3, null), false, null, null, new Function0() {
                    @Override
                    public final Object invoke() {
                        // The callback is null-checked at tap time, so a row built without a
                        // listener can still be tapped safely.
                        if (onTopicClick != null) {
                            onTopicClick.invoke(trendingTopic);
                        }
                        return Unit.INSTANCE;
                    }
                }, 7, null), imageBaseUrl + slug + ".png", null, null, composer, 8, 24);
                // The gap after each image also follows the last item, so the row ends with
                // trailing space.
                SpacerKt.Spacer(SizeKt.v(Modifier.Companion, Dp.h(8)), composer, 6);
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
        return Unit.INSTANCE;
    }

    /**
     * Fills the row with one chip per topic, using the same index-based lookup, null keys and null
     * content types as the image row.
     */
    private static Unit chipRowContent(final List topics, final Function1 onTopicClick, LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        final Function1 nullContentType = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return null;
            }
        };
        lazyListScope.items(topics.size(), null, new Function1() {
            @Override
            public Object invoke(Object obj) {
                return nullContentType.invoke(topics.get(((Number) obj).intValue()));
            }
        }, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new Function4() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Uses the same dirty-flag skip test as the image items: 146 after masking with
                // 147 while skipping means this chip is left untouched.
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
                }
                final TrendingTopic trendingTopic = (TrendingTopic) topics.get(index);
                composer.startReplaceGroup(-545610728);
                // The colour is a constant, so every chip gets the same background whatever the
                // topic; it is passed with the chip defaults into the colours call below.
                long chipBackground = ColorKt.Color(4280295971L);
                ChipDefaults chipDefaults = ChipDefaults.INSTANCE;
                int chipDefaultsStable = ChipDefaults.$stable;
                // Taps forward the topic captured for this index to the shared callback, and do
                // nothing when that callback is null.
                ChipKt.Chip(new Function0() {
                    @Override
                    public final Object invoke() {
                        if (onTopicClick != null) {
                            onTopicClick.invoke(trendingTopic);
                        }
                        return Unit.INSTANCE;
                    }
                }, null, false, null, null, null, i0.ChipColorsOf.a(chipDefaults, chipBackground, 0L, 0L, 0L, 0L, 0L, 62, composer, (chipDefaultsStable << 18) | 6), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-339643587, true, new Function3() {
                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }

                    // The chip body is a remembered composable lambda, so it is rebuilt only when
                    // the composer decides its inputs have changed.
                    public final void invoke(RowScope chipScope, Composer chipComposer, int chipChanged) {
                        Intrinsics.checkNotNullParameter(chipScope, "$this$Chip");
                        // Masking with 81 keeps bits 1, 16 and 64; a value of exactly 16, for
                        // example chipChanged = 16, skips the label while the composer is
                        // skipping.
                        if ((chipChanged & 81) == 16 && chipComposer.getSkipping()) {
                            chipComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-339643587, chipChanged, -1, "com.sylavel.api.article.ui.composables.TrendingTopicsCarousal.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrendingTpoicsCarousal.kt:78)");
                        }
                        // The label shows the topic's title as given, not the lower-cased slug
                        // that the image row uses.
                        m2_2.b(trendingTopic.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k2.TextStyle.c(TextStyles.getLabel(), l1.Color.Companion.i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), chipComposer, 0, 1572864, 65534);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }, composer, 54), composer, 100663296, 190);
                // Each chip is followed by the same fixed gap, so the spacing matches the image
                // row.
                SpacerKt.Spacer(SizeKt.v(Modifier.Companion, Dp.h(8)), composer, 6);
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
        return Unit.INSTANCE;
    }

    /**
     * The force parameter is not read; a restart always re-applies the original changed and
     * defaults values.
     */
    private static Unit restartTrendingTopicsCarousel(String title, String imageBaseUrl, boolean showImages, List topics, Function1 onTopicClick, boolean hideTitle, Function1 viewPagerListener, int changed, int defaults, Composer composer, int force) {
        // OR-ing 1 into changed sets the force bit, so the restarted call recomposes even when the
        // caller reported no changes.
        TrendingTopicsCarousel(title, imageBaseUrl, showImages, topics, onTopicClick, hideTitle, viewPagerListener, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
