/*
 * Composes a list of sport icons inside a container call, emitting one Box node per list entry
 * that can hold a remotely loaded image, a title, both or neither. SportIconsRow builds the outer
 * modifier and a Coil listener, remembers a composition-scoped coroutine scope holder, and passes
 * RowContent as a remembered composable lambda to ng.b_2.b, which runs the per-entry loop. The
 * listener is captured by RowContent and attached to every image load, logging each request's
 * outcome through Timber. After the restart group ends, RestartBlock lets the runtime re-run
 * SportIconsRow with the same list when recomposition is requested.
 */
package selritia.ui.component;

import q.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import a0.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import s0.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import e1.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import l1.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import p2.FontFamily;
import p2.FontStyle;
import p2.FontWeight;
import v2.TextAlign;
import x2.Dp;

import app.selritia.theme.SelriTiaFontSizes;


import com.sylavel.selritia.R;
import com.sylavel.selritia.ui.uimodels.SportIconMetadata;

import i0.t2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public abstract class SportIconsRowKt {

    /**
     * The list must be non-null, because checkNotNullParameter throws otherwise; an empty list
     * still composes the container with no children. The incoming flags are never tested for
     * skipping at this level, so the whole body runs each time the function is invoked or
     * restarted.
     */
    public static final void SportIconsRow(List<SportIconMetadata> sportIconList, 
            Composer $composer, 
            int $changed) {
        Intrinsics.checkNotNullParameter(sportIconList, "sportIconList");

        $composer = $composer.startRestartGroup(363103303);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(363103303, $changed, -1, 
                    "com.sylavel.selritia.ui.component.SportIconsRow (SportIconsRow.kt:40)");
        }

        // A new listener is built on every run of the body. Both callbacks call the interface
        // defaults first, then log the request data together with the failure message or the data
        // source name.
        coil.request.ImageRequest.Listener listener = new coil.request.ImageRequest.Listener() {
            @Override
            public void onError(coil.request.ImageRequest request, coil.request.ErrorResult result) {
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(result, "result");
                coil.request.ImageRequest.Listener.super.onError(request, result);
                timber.log.Timber.e("download image: " + request.getData() + 
                        " failed with error: " + result.getThrowable().getMessage());
            }

            @Override
            public void onSuccess(coil.request.ImageRequest request, coil.request.SuccessResult result) {
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(result, "result");
                coil.request.ImageRequest.Listener.super.onSuccess(request, result);
                timber.log.Timber.e("download image: " + request.getData() + 
                        " success with: " + result.getDataSource().name());
            }
        };

        // The first time this slot is reached, the composer holds the empty marker, so a scope
        // holder is created and stored. Later recompositions read the same holder back from the
        // slot instead of creating another scope.
        Object it = $composer.rememberedValue();
        if (it == Composer.Companion.getEmpty()) {
            CoroutineScope compositionScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(compositionScope);
            $composer.updateRememberedValue(scopeHolder);
            it = scopeHolder;
        }
        ((CompositionScopedCoroutineScopeCanceller) it).getCoroutineScope();

        // The width is filled first and the content width is then wrapped inside it. The
        // "sport_icon_row" tag is what UI tests use to find this node.
        Modifier modifier = TestTagKt.testTag(
                PaddingKt.m(
                        SizeKt.wrapContentWidth$default(
                                SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), 
                                null, false, 3, null),
                        0.0F, Dp.h(32), 0.0F, 0.0F, 13, null),
                "sport_icon_row");

        // The same value goes to two arguments of the container call below, so changing it here
        // keeps them equal.
        float surfaceCornerRadius = 8.0F;

        // Lays out one bordered box per sport icon, with an optional image and title.
        final class RowContent extends Lambda implements Function2 {
            RowContent() {
                super(2);
            }

            /**
             * When changed masked with 11 equals 2 (for example changed = 2) and the composer
             * reports skipping, the previously emitted children are kept and the loop is not run.
             */
            public final void invoke(Composer it, int changed) {
                if ((changed & 11) == 2) {
                    if (it.getSkipping()) {
                        it.skipToGroupEnd();
                        return;
                    }
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1911437197, changed, -1, 
                            "com.sylavel.selritia.ui.component.SportIconsRow.<anonymous> (SportIconsRow.kt:64)");
                }

                Iterable iterable = sportIconList;
                coil.request.ImageRequest.Listener listener2 = listener;
                int index = 0;
                // Entries are emitted in list order, one Box node each. The index only guards
                // against int overflow through throwIndexOverflow before the next entry is read.
                for (Object obj : iterable) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    SportIconMetadata sportIconMetadata = (SportIconMetadata) obj;
                    Modifier.Companion companion = Modifier.Companion;
                    // This one value is passed to the box's SizeKt.i call and, when an icon is
                    // present, to the title's leading offset. Changing it therefore moves both
                    // together.
                    float iconSize = 40;
                    // The colour list holds two entries, each read from the design token's surface
                    // colour through the composition local, together with Dp.h(1) and a shape
                    // built from Dp.h(2).
                    Modifier clip = BorderKt.g(
                            SizeKt.wrapContentHeight$default(
                                    SizeKt.i(companion, Dp.h(iconSize)),
                                    null, false, 3, null),
                            Dp.h(1), 
                            l1.i1_2.a_2.b(l1.i1_2.b, 
                                    CollectionsKt.listOf(new Object[]{
                                            Color.k(((app.selritia.theme.SelriTiaDesignToken) it.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getSurfaceColor(s0.Composer.of(it), 0)),
                                            Color.k(((app.selritia.theme.SelriTiaDesignToken) it.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getSurfaceColor(s0.Composer.of(it), 0))
                                    }),
                                    0.0F, 0.0F, 0, 14, null), 
                            (RoundedCornerShape) RoundedCornerShapeKt.c(Dp.h(2)));

                    Modifier modifier2 = PaddingKt.m(clip, 
                            Dp.h(12), 0.0F, Dp.h(12), 0.0F, 10, null);
                    Alignment topStart = Alignment.Companion.o();
                    // The Box measure policy uses top-start alignment, with false for propagating
                    // minimum constraints to children.
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int compoundHashKey = ComposablesKt.getCurrentCompositeKeyHash(it, 0);
                    CompositionLocalMap localMap = it.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(it, modifier2);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // invalidApplier throws when the current applier is not an Applier, so node
                    // creation never proceeds against an unexpected tree.
                    if (!(it.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode must come before the Updater calls and endNode must close
                    // it further down. Every group in between becomes this node's children. A new
                    // node is created only while inserting; on recomposition the existing node is
                    // reused.
                    it.startReusableNode();
                    if (it.getInserting()) {
                        it.createNode(factory);
                    } else {
                        it.useNode();
                    }
                    Composer updateNode = Updater.a(it);
                    Updater.c(updateNode, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.c(updateNode, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written and applied only on insertion, or when the value
                    // stored in the slot differs. This keeps an unchanged node from being updated
                    // again.
                    if (updateNode.getInserting() || !Intrinsics.areEqual(updateNode.rememberedValue(), 
                            Integer.valueOf(compoundHashKey))) {
                        updateNode.updateRememberedValue(Integer.valueOf(compoundHashKey));
                        updateNode.apply(Integer.valueOf(compoundHashKey), setCompositeKeyHash);
                    }
                    Updater.c(updateNode, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;

                    // Each replace group is ended whether or not its branch emits anything. That
                    // keeps the slot table in step when an entry gains or loses its icon between
                    // compositions.
                    it.startReplaceGroup(-1405043438);
                    String iconUrl = sportIconMetadata.getIconUrl();
                    // Blank means empty or whitespace only, so an iconUrl of "  " shows no image,
                    // exactly as null does.
                    if (iconUrl != null && !StringsKt.isBlank(iconUrl)) {
                        Modifier align = boxScope.align(SizeKt.q(companion, Dp.h(34)), 
                                Alignment.Companion.h());
                        String imageUrl = sportIconMetadata.getIconUrl();
                        // Coil is asked for 50 by 50 pixels, independent of the layout size. The
                        // content description comes from the string resources, so every icon
                        // shares the same description.
                        coil.size.Size sizeSize = new coil.size.Size(50, 50);
                        String contentDescription = StringResources_androidKt.stringResource(
                                com.sylavel.selritia.R$string.sport_icon_description, it, 0);
                        SelriTiaAsyncImageLoaderKt.SelriTiaAsyncImageLoader(
                                androidx.compose.ui.e_2.of(align), imageUrl, 
                                b2.h_2.a.d(), 
                                contentDescription, 
                                sizeSize, 
                                listener2, 
                                s0.Composer.of(it), 
                                33152, 0);
                    }
                    it.endReplaceGroup();

                    it.startReplaceGroup(-1405019650);
                    String iconTitle = sportIconMetadata.getIconTitle();
                    // The title is shown only when non-null and not blank. An entry with neither
                    // an icon nor a title still produces its Box node, with no children.
                    if (iconTitle != null && !StringsKt.isBlank(iconTitle)) {
                        Modifier align = boxScope.align(
                                SizeKt.wrapContentWidth$default(
                                        SizeKt.wrapContentHeight$default(companion, null, false, 3, null), 
                                        null, false, 3, null),
                                Alignment.Companion.e());
                        String currentIconUrl = sportIconMetadata.getIconUrl();
                        // Titles are indented past the icon only when an icon is shown.
                        Modifier end = PaddingKt.m(align,
                                currentIconUrl == null 
                                        || StringsKt.isBlank(currentIconUrl) ? 
                                                Dp.h(0) : Dp.h(iconSize),
                                0.0F, 0.0F, 0.0F, 14, null);

                        String titleText = sportIconMetadata.getIconTitle();
                        // The font family, kicker font size and text colour are read from theme
                        // composition locals on every run, so theme changes reach the titles.
                        FontFamily fontFamily = ((app.selritia.theme.SelriTiaDesignToken) it.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilySecondary();
                        FontWeight fontWeight = FontWeight.Companion.a();
                        int fontStyle = FontStyle.Companion.b();
                        int textAlign = TextAlign.Companion.a();
                        long kickerFontSize = ((SelriTiaFontSizes) it.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaFontSizes())).getKickerFontSize();
                        t2_2.b(titleText, end, 
                                ((app.selritia.theme.SelriTiaDesignToken) it.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorPrimary(s0.Composer.of(it), 0), 
                                kickerFontSize, FontStyle.c(fontStyle), fontWeight, fontFamily, 0L, 
                                null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null, it, 196608, 0, 130432);
                    }
                    it.endReplaceGroup();
                    // Closes the node opened by startReusableNode; the image and title emitted
                    // above are its children.
                    it.endNode();

                    index = nextIndex;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                // Bridges the generic Function2 call from the runtime to the typed invoke,
                // unboxing the flags and returning Unit.
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }

        // The lambda key 1911437197 matches the trace key inside RowContent.
        // rememberComposableLambda keeps one lambda instance across recompositions and updates
        // what it wraps, so the container sees a stable content argument.
        ng.b_2.b(
                modifier,
                null, null,
                Dp.h(surfaceCornerRadius),
                null,
                Dp.h(surfaceCornerRadius),
                null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(1911437197, true, new RowContent(), $composer, 54), 
                $composer, 
                12782598, 86);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // When the composer returns a scope, RestartBlock is registered. A restart then calls
        // SportIconsRow again with the same list and the caller's flags with the low bit set
        // through updateChangedFlags.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(Composer it, int num) {
                    SportIconsRow(sportIconList, it, 
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }
}
