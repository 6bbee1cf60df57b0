/*
 * Builds a column with an optional byline row ("COMMENTARY by" plus the byline) above a row that
 * holds the headline and an optional avatar image, sizing spacing and the image from the window
 * width class. Text styles the caller leaves defaulted are filled in from s0_2.a.c(...) inside the
 * defaults group. The resolved styles are captured by the restart lambda, so recomposition reuses
 * them. An empty byline drops the whole byline row, and an empty avatar drops the image box. A
 * listener that logs image load results is created on each run of the body and handed to
 * SelriTiaAsyncImageLoader.
 */
package selritia.ui.component;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;
import o0.s0_2;

import s0.w3_2;

import app.android.util.UiUtils;

public abstract class EntryPostCommentaryHeadlineAndBylineRowKt {
    /**
     * Each parameter owns a 3-bit slot in changed and dirty: headline 14, byline 112, avatar 896,
     * headlineStyle 7168, selriTiaSubheadStyle 57344, commentaryStyle 458752, with bit 0 as the
     * force flag. Within a slot, 2 means unchanged, 4 changed and 6 static. Bits 0 to 2 of
     * defaults mark the three strings as defaulted, and bits 3 to 5 mark the three styles.
     */
    public static final void EntryPostCommentaryHeadlineAndBylineRow(String headline, String byline, String avatar, TextStyle headlineStyle, TextStyle selriTiaSubheadStyle, TextStyle commentaryStyle, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(byline, "byline");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Composer startRestartGroup = composer.startRestartGroup(500091612);
        // A defaulted string is marked static (6), so it never costs an equality check. Otherwise
        // changed(...) is consulted only when the caller left the slot at 0 (uncertain).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(headline) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(byline) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(avatar) ? 256 : 128;
        }
        TextStyle headlineTextStyle = headlineStyle;
        // For styles, the default bit is checked inside the uncertain case: a defaulted style is
        // first marked unchanged (1024 here), and its slot is cleared further down once the real
        // default is resolved.
        if ((changed & 7168) == 0) {
            if ((defaults & 8) == 0) {
                dirty |= startRestartGroup.changed(headlineStyle) ? 2048 : 1024;
            } else {
                dirty |= 1024;
            }
        }
        TextStyle subheadTextStyle = selriTiaSubheadStyle;
        if ((changed & 57344) == 0) {
            if ((defaults & 16) == 0) {
                dirty |= startRestartGroup.changed(selriTiaSubheadStyle) ? 16384 : 8192;
            } else {
                dirty |= 8192;
            }
        }
        TextStyle commentaryTextStyle = commentaryStyle;
        if ((changed & 458752) == 0) {
            if ((defaults & 32) == 0) {
                dirty |= startRestartGroup.changed(commentaryStyle) ? 131072 : 65536;
            } else {
                dirty |= 65536;
            }
        }
        // The body runs unless every slot is unchanged or static, the force bit is clear and the
        // composer allows skipping. The mask keeps bit 0 plus the same-bit and stability bit of
        // each slot: 1 + 10×(1+8+64+512+4096+32768) = 374491, and six unchanged slots give 2×37449
        // = 74898. A single changed argument, e.g. headline at 4, gives 4 & 10 = 0 in its slot, so
        // the comparison fails.
        if ((374491 & dirty) != 74898 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            // Defaults are computed on a normal call (force bit clear) or when the composer
            // reports them invalid. A restart passes changed | 1 together with the styles it
            // already resolved. In that case the else branch skips the defaults group and only
            // clears the slots of defaulted styles, keeping the captured values.
            if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((defaults & 8) != 0) {
                    // headlineStyle falls back to h(), while subhead and commentary both fall back
                    // to k(), so with both defaulted the two byline texts share one style. Each &=
                    // clears the style's slot (-7169 is ~7168), so the substituted value is passed
                    // on as uncertain instead of carrying the caller's flag.
                    headlineTextStyle = s0_2.a.c(startRestartGroup, s0_2.b).h().real;
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    subheadTextStyle = s0_2.a.c(startRestartGroup, s0_2.b).k().real;
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    commentaryTextStyle = s0_2.a.c(startRestartGroup, s0_2.b).k().real;
                    dirty &= -458753;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(500091612, dirty, -1, "com.example.selritia.ui.component.EntryPostCommentaryHeadlineAndBylineRow (EntryPostCommentaryHeadlineAndBylineRow.kt:40)");
            }
            // Both callbacks run the interface's default handler first, then log through Timber's
            // e() with the request data. A failure adds the throwable's message, which
            // concatenates as "null" when absent, and a success adds the data source name.
            coil.request.ImageRequest.Listener imageListener = new coil.request.ImageRequest.Listener() {
                @Override
                public void onError(coil.request.ImageRequest request, coil.request.ErrorResult result) {
                    Intrinsics.checkNotNullParameter(request, "request");
                    Intrinsics.checkNotNullParameter(result, "result");
                    coil.request.ImageRequest.Listener.super.onError(request, result);
                    timber.log.Timber.Tree logger = timber.log.Timber.Forest;
                    logger.e("download image: " + request.getData() + " failed with error: " + result.getThrowable().getMessage());
                }

                @Override
                public void onSuccess(coil.request.ImageRequest request, coil.request.SuccessResult result) {
                    Intrinsics.checkNotNullParameter(request, "request");
                    Intrinsics.checkNotNullParameter(result, "result");
                    coil.request.ImageRequest.Listener.super.onSuccess(request, result);
                    timber.log.Timber.Tree logger = timber.log.Timber.Forest;
                    logger.e("download image: " + request.getData() + " success with: " + result.getDataSource().name());
                }
            };
            // Spacing and image height follow the window width class.
            compose.material3.windowsizeclass.WindowSizeClass windowSizeClass = compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(UiUtils.findActivity((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())), startRestartGroup, 8);
            // Compact gives 16, medium gives 32 and any other width class gives 64. This one value
            // offsets the byline row's texts and pads both sides of the avatar.
            int widthSizeClass = windowSizeClass.getWidthSizeClass();
            compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthClasses = compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
            float sizeClassPadding;
            if (compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(widthSizeClass, widthClasses.getCompact())) {
                sizeClassPadding = x2.h_2.h(16);
            } else if (compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(widthSizeClass, widthClasses.getMedium())) {
                sizeClassPadding = x2.h_2.h(32);
            } else {
                sizeClassPadding = x2.h_2.h(64);
            }
            int headlineWidthSizeClass = windowSizeClass.getWidthSizeClass();
            // The headline offset follows the same three-way split: 8 for compact, 12 for medium,
            // 24 otherwise.
            float headlineTopPadding = compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(headlineWidthSizeClass, widthClasses.getCompact()) ? x2.h_2.h(8) : compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(headlineWidthSizeClass, widthClasses.getMedium()) ? x2.h_2.h(12) : x2.h_2.h(24);
            // The image height has only two cases: 60 for compact, 90 for medium and wider.
            float imageHeight = compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(windowSizeClass.getWidthSizeClass(), widthClasses.getCompact()) ? x2.h_2.h(60) : x2.h_2.h(90);
            Modifier.Companion companion = Modifier.Companion;
            v.b_2 arrangement = v.b_2.a;
            v.b_2.m_2 verticalArrangement = arrangement.h();
            e1.c_2.a_2 alignment = e1.c_2.a;
            // The outer column node is built inline. The node is created on first insertion and
            // reused afterwards, and the measure policy, composition locals and modifier are
            // pushed through w3_2.c. The composite key hash is re-applied only when inserting or
            // when it differs from the remembered value. Every startReusableNode here needs a
            // matching endNode, and the column's is the last of them.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.k(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.c_2.e(startRestartGroup, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = w3_2.a(startRestartGroup);
            w3_2.c(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            w3_2.c(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            w3_2.c(updater, materializedModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The replace group brackets the conditional byline row, so its slots appear and
            // vanish together when byline switches between empty and non-empty, without disturbing
            // the groups that follow.
            startRestartGroup.startReplaceGroup(734678134);
            if (byline.length() > 0) {
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.g(), alignment.l(), startRestartGroup, 0);
                int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializedModifier2 = androidx.compose.ui.c_2.e(startRestartGroup, companion);
                Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor2);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater2 = w3_2.a(startRestartGroup);
                w3_2.c(updater2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
                w3_2.c(updater2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                    updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                    updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                }
                w3_2.c(updater2, materializedModifier2, companion2.getSetModifier());
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // The label is a literal, hence 6 (static) in the first flag word. (dirty << 3) &
                // 3670016 moves commentaryStyle's slot from bits 16-18 to bits 19-21, the same
                // position the subhead style takes two calls later.
                m2_2.b("COMMENTARY by", androidx.compose.foundation.layout.q_2.m(companion, 0.0f, sizeClassPadding, 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, commentaryTextStyle, startRestartGroup, 6, (dirty << 3) & 3670016, 65532);
                SpacerKt.Spacer(androidx.compose.foundation.layout.q_2.m(companion, 0.0f, 0.0f, x2.h_2.h(8), 0.0f, 11, null), startRestartGroup, 6);
                // (dirty >> 3) & 14 moves byline's slot to the first position. Shifting by 6 moves
                // selriTiaSubheadStyle's slot (bits 13-15) to bits 19-21.
                m2_2.b(byline, androidx.compose.foundation.layout.q_2.m(companion, 0.0f, sizeClassPadding, 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadTextStyle, startRestartGroup, (dirty >> 3) & 14, (dirty << 6) & 3670016, 65532);
                // Closes only the byline row node; the column stays open for the headline row.
                startRestartGroup.endNode();
            }
            startRestartGroup.endReplaceGroup();
            // The headline row is emitted on every run of the body, even when the byline row is
            // not.
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.e(), alignment.i(), startRestartGroup, 54);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = androidx.compose.ui.c_2.e(startRestartGroup, companion);
            Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater3 = w3_2.a(startRestartGroup);
            w3_2.c(updater3, rowMeasurePolicy2, companion2.getSetMeasurePolicy());
            w3_2.c(updater3, currentCompositionLocalMap3, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                updater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            w3_2.c(updater3, materializedModifier3, companion2.getSetModifier());
            // The headline's first flag word is dirty & 14 unchanged, since headline already sits
            // in slot 0. (dirty << 9) & 3670016 moves headlineStyle from bits 10-12 to bits 19-21.
            // The modifier takes headlineTopPadding on top of the row-scope call v.u0_2.b with
            // 1.0f.
            m2_2.b(headline, androidx.compose.foundation.layout.q_2.m(v.u0_2.b(RowScopeInstance.INSTANCE, companion, 1.0f, false, 2, null), 0.0f, headlineTopPadding, 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineTextStyle, startRestartGroup, dirty & 14, (dirty << 9) & 3670016, 65532);
            startRestartGroup.startReplaceGroup(1356314936);
            if (avatar.length() > 0) {
                // sizeClassPadding goes on both horizontal sides, the result is clipped with
                // a0.g_2.c(16), and imageHeight is applied through t_2.q last.
                Modifier imageModifier = androidx.compose.foundation.layout.t_2.q(ClipKt.clip(androidx.compose.foundation.layout.q_2.m(companion, sizeClassPadding, 0.0f, sizeClassPadding, 0.0f, 10, null), a0.g_2.c(x2.h_2.h(16))), imageHeight);
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.o(), false);
                int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializedModifier4 = androidx.compose.ui.c_2.e(startRestartGroup, imageModifier);
                Function0<ComposeUiNode> constructor4 = companion2.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor4);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater4 = w3_2.a(startRestartGroup);
                w3_2.c(updater4, boxMeasurePolicy, companion2.getSetMeasurePolicy());
                w3_2.c(updater4, currentCompositionLocalMap4, companion2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = companion2.getSetCompositeKeyHash();
                if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                    updater4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                    updater4.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
                }
                w3_2.c(updater4, materializedModifier4, companion2.getSetModifier());
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                // Avatar's slot (bits 7-9, 896) shifted right by 3 lands in bits 4-6 (112), the
                // slot of the second argument, where avatar is passed. 390 = 6 | 384 marks the
                // first and third arguments as static.
                SelriTiaAsyncImageLoaderKt.SelriTiaAsyncImageLoader(androidx.compose.foundation.layout.t_2.f(companion, 0.0f, 1, null), avatar, b2.h_2.a.e(), null, null, imageListener, s0.Composer.of(startRestartGroup), ((dirty >> 3) & 112) | 390, 24);
                startRestartGroup.endNode();
            }
            startRestartGroup.endReplaceGroup();
            // These two endNode calls close, in order, the headline row and the outer column.
            // Dropping or reordering either would leave the node stack unbalanced.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no restart lambda is registered for this call.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the resolved styles, not the raw parameters, and re-calls with
            // changed | 1 and the original defaults. A restart therefore takes the skip-defaults
            // branch and keeps these values instead of recomputing them.
            TextStyle resolvedHeadlineStyle = headlineTextStyle;
            TextStyle resolvedSubheadStyle = subheadTextStyle;
            TextStyle resolvedCommentaryStyle = commentaryTextStyle;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    EntryPostCommentaryHeadlineAndBylineRowKt.EntryPostCommentaryHeadlineAndBylineRow(headline, byline, avatar, resolvedHeadlineStyle, resolvedSubheadStyle, resolvedCommentaryStyle, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
