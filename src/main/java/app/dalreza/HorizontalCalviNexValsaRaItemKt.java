/*
 * Renders one horizontal item: a ConstraintLayout inside a column, with a media box at the top end
 * and a text column to its left that CalviNexValsaRaItem.Content fills. The media box shows an
 * image, or a video block when showVideo is set, and can carry a play icon on top. The function
 * first folds each argument into three-bit fields of change and change1, then resolves defaulted
 * parameters from the defaults bitmask. It then either skips or emits the column and a layout
 * whose children come from ItemContent. FixedWidthConstraints and AnchoredOffsetConstraints place
 * the two children, and a Restart lambda registered at the end calls the function again with the
 * resolved arguments.
 */
package app.dalreza;

import a0.RoundedCornerShapeKt;

import a1.ComposableLambdaKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import b2.h_2;
import b2.LayoutKt;
import b2.MeasurePolicy;



import com.sylavel.thedailytelegraph.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;

import i1.e_2;

import i2.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import calvinex.CalviNexValsaRaItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.IconKt;

import androidx.compose.ui.graphics.painter.Painter;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;

import v.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import v.ColumnKt;
import v.ColumnScopeInstance;

import app.zenbenix.VideoSnippetBlock;

import kotlin.Pair;
import kotlin.Unit;
import x2.Dp;

import kotlin.collections.CollectionsKt;

public abstract class HorizontalCalviNexValsaRaItemKt {

    /**
     * defaults holds one bit per parameter in declaration order, from bit 0 for modifier to bit 20
     * for list, and a set bit makes the body substitute a default value. changed and changed1
     * carry three-bit fields, and the n-th parameter of each word is masked by 14 << 3·(n−1); for
     * example, playResource, the fifth, uses 57344 = 14 << 12.
     */
    public static final void HorizontalCalviNexValsaRaItem(
        Modifier modifier,
        final String imageUrl,
        final boolean showPlay,
        final boolean isLive,
        int playResource,
        long scrimColor,
        final String headline,
        final String category,
        final String summary,
        final int count,
        final String dateTime,
        float imageWidthFraction,
        float cornerRadius,
        boolean showVideo,
        float aspectRatio,
        Function3 videoCallback,
        String videoParam,
        ExoPlayer exoPlayer,
        String videoKey,
        float textSpacing,
        List list,
        Composer composer,
        final int changed,
        final int changed1,
        final int changed2,
        final int defaults
    ) {
        // These are working copies; the incoming changed and changed1 stay untouched because
        // Restart passes the originals back.
        int change = changed;
        int change1 = changed1;
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        // restartComposer is the composer returned by composer.j with this function's key; every
        // slot read and write, every node emission and the Restart registration below go through
        // it.
        final Composer restartComposer = composer.j(-1716886845);
        int modifierDefault = defaults & 1;
        // When modifier is defaulted, its field gets 6. Otherwise, if the caller's field is still
        // zero, it gets 4 or 2 depending on restartComposer.V(modifier), and a nonzero caller
        // field is kept as passed.
        if (modifierDefault != 0) {
            change = changed | 6;
        } else if ((changed & 14) == 0) {
            change = (restartComposer.V(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            change |= 48;
        } else if ((changed & 112) == 0) {
            change |= restartComposer.V(imageUrl) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            change |= 384;
        } else if ((changed & 896) == 0) {
            change |= restartComposer.a(showPlay) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            change |= 3072;
        } else if ((changed & 7168) == 0) {
            change |= restartComposer.a(isLive) ? 2048 : 1024;
        }
        // The same pattern repeats three bits higher for each later parameter: a defaulted
        // playResource sets 24576 = 6 << 12, and otherwise restartComposer.d(playResource) chooses
        // 16384 or 8192.
        int playResourceDefault = defaults & 16;
        if (playResourceDefault != 0) {
            change |= 24576;
        } else if ((changed & 57344) == 0) {
            change |= restartComposer.d(playResource) ? 16384 : 8192;
        }
        int scrimColorDefault = defaults & 32;
        if (scrimColorDefault != 0) {
            change |= 196608;
        } else if ((changed & 458752) == 0) {
            change |= restartComposer.e(scrimColor) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            change |= 1572864;
        } else if ((changed & 3670016) == 0) {
            change |= restartComposer.V(headline) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            change |= 12582912;
        } else if ((changed & 29360128) == 0) {
            change |= restartComposer.V(category) ? 8388608 : 4194304;
        }
        int summaryDefault = defaults & 256;
        if (summaryDefault != 0) {
            change |= 100663296;
        } else if ((changed & 234881024) == 0) {
            change |= restartComposer.V(summary) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            change |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            change |= restartComposer.d(count) ? 536870912 : 268435456;
        }
        // Parameters from dateTime onward use change1, starting again at the lowest field, so
        // dateTime uses the same 6, 4 and 2 values that modifier uses in change.
        if ((defaults & 1024) != 0) {
            change1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            change1 = (restartComposer.V(dateTime) ? 4 : 2) | changed1;
        }
        int imageWidthFractionDefault = defaults & 2048;
        if (imageWidthFractionDefault != 0) {
            change1 |= 48;
        } else if ((changed1 & 112) == 0) {
            change1 |= restartComposer.b(imageWidthFraction) ? 32 : 16;
        }
        int cornerRadiusDefault = defaults & 4096;
        if (cornerRadiusDefault != 0) {
            change1 |= 384;
        } else if ((changed1 & 896) == 0) {
            change1 |= restartComposer.b(cornerRadius) ? 256 : 128;
        }
        int showVideoDefault = defaults & 8192;
        if (showVideoDefault != 0) {
            change1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            change1 |= restartComposer.a(showVideo) ? 2048 : 1024;
        }
        int aspectRatioDefault = defaults & 16384;
        if (aspectRatioDefault != 0) {
            change1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            change1 |= restartComposer.b(aspectRatio) ? 16384 : 8192;
        }
        int videoCallbackDefault = defaults & 32768;
        if (videoCallbackDefault != 0) {
            change1 |= 196608;
        } else if ((changed1 & 458752) == 0) {
            change1 |= restartComposer.D(videoCallback) ? 131072 : 65536;
        }
        int videoParamDefault = defaults & 65536;
        if (videoParamDefault != 0) {
            change1 |= 1572864;
        } else if ((changed1 & 3670016) == 0) {
            change1 |= restartComposer.V(videoParam) ? 1048576 : 524288;
        }
        int exoPlayerDefault = defaults & 131072;
        if (exoPlayerDefault != 0) {
            change1 |= 4194304;
        }
        int videoKeyDefault = defaults & 262144;
        if (videoKeyDefault != 0) {
            change1 |= 100663296;
        } else if ((changed1 & 234881024) == 0) {
            change1 |= restartComposer.V(videoKey) ? 67108864 : 33554432;
        }
        int textSpacingDefault = defaults & 524288;
        if (textSpacingDefault != 0) {
            change1 |= 805306368;
        } else if ((changed1 & 1879048192) == 0) {
            change1 |= restartComposer.b(textSpacing) ? 536870912 : 268435456;
        }
        // list has no field in change or change1; only defaults and changed2 track it.
        int listDefault = defaults & 1048576;
        Modifier modifier2;
        String summary2;
        Function3 videoCallback2;
        String videoParam2;
        ExoPlayer exoPlayer2;
        List list2;
        // The body is skipped only when all of these hold: exoPlayer and list are both defaulted
        // (1179648 is bit 17 plus bit 20), both change words match the fixed pattern under mask
        // 1533916891, list's changed2 bits pass the & 11 test, and restartComposer.k() is true. In
        // that case the caller's arguments are kept unresolved for Restart.
        if ((defaults & 1179648) == 1179648 && (1533916891 & change) == 306783378 && (1533916891 & change1) == 306783378
                && ((listDefault != 0 ? changed2 | 2 : changed2) & 11) == 2 && restartComposer.k()) {
            restartComposer.M();
            modifier2 = modifier;
            summary2 = summary;
            videoCallback2 = videoCallback;
            videoParam2 = videoParam;
            exoPlayer2 = exoPlayer;
            list2 = list;
        } else {
            // Each defaulted parameter is replaced here by reassigning it in place, so the inner
            // classes later need final copies; non-defaulted parameters keep the caller's values.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (playResourceDefault != 0) {
                playResource = R.drawable.play_sharp_filled;
            }
            if (scrimColorDefault != 0) {
                scrimColor = Color.b.h();
            }
            // summary, videoParam, exoPlayer and videoKey default to null, so everything below
            // that reads them must accept null.
            if (summaryDefault != 0) {
                summary2 = null;
            } else {
                summary2 = summary;
            }
            if (imageWidthFractionDefault != 0) {
                // With the default 0.3f, FixedWidthConstraints gives the image box 30% of the
                // layout width.
                imageWidthFraction = 0.3f;
            }
            if (cornerRadiusDefault != 0) {
                cornerRadius = Dp.h(0);
            }
            if (showVideoDefault != 0) {
                showVideo = false;
            }
            if (aspectRatioDefault != 0) {
                aspectRatio = 1.7777778f;
            }
            if (videoCallbackDefault != 0) {
                // The default callback is the shared StringTripleValidator, which only checks its
                // first two arguments for null.
                videoCallback2 = StringTripleValidator.INSTANCE;
            } else {
                videoCallback2 = videoCallback;
            }
            if (videoParamDefault != 0) {
                videoParam2 = null;
            } else {
                videoParam2 = videoParam;
            }
            if (exoPlayerDefault != 0) {
                exoPlayer2 = null;
            } else {
                exoPlayer2 = exoPlayer;
            }
            if (videoKeyDefault != 0) {
                videoKey = null;
            }
            if (textSpacingDefault != 0) {
                textSpacing = Dp.h(32);
            }
            if (listDefault != 0) {
                list2 = CollectionsKt.emptyList();
            } else {
                list2 = list;
            }
            // This tracing begin call is paired with ComposerKt.P() after the layout, and both are
            // guarded by ComposerKt.H().
            if (ComposerKt.H()) {
                ComposerKt.Q(-1716886845, change, change1, "com.sylavel.handset.ui.composables.dalreza.HorizontalCalviNexValsaRaItem (HorizontalCalviNexValsaRaItem.kt:60)");
            }
            Modifier columnModifier = SizeKt.z(SizeKt.h(modifier2, 0.0f, 1, null), null, false, 3, null);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), restartComposer, 0);
            // Emits the outer column node. Its policy, composition locals and materialized
            // modifier are written through Updater.c, and the key hash is written only when
            // updater.h() is true or the stored value differs from keyHash.
            int keyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.r();
            Modifier materialized = ComposedModifierKt.e(restartComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i3;
            Function0 factory = nodeCompanion.a();
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(factory);
            } else {
                restartComposer.s();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, columnPolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.P(Integer.valueOf(keyHash), setKeyHash);
            }
            Updater.c(updater, materialized, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The ConstraintLayout's modifier starts from Modifier.Companion, so the caller's
            // modifier only reaches the outer column.
            Modifier layoutModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            restartComposer.A(-270267499);
            restartComposer.A(-3687241);
            // Three objects are kept in slots: the Measurer, the ConstraintLayoutScope and a
            // MutableState that starts at false. Each is built only when the slot read returns
            // composerCompanion.a(), and is then written back with t, so later passes that read it
            // reuse the same instance.
            Object measurerSlot = restartComposer.B();
            Composer.Empty composerCompanion = Composer.a;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new Measurer();
                restartComposer.t(measurerSlot);
            }
            restartComposer.U();
            final Measurer measurer = (Measurer) measurerSlot;
            restartComposer.A(-3687241);
            Object scopeSlot = restartComposer.B();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new ConstraintLayoutScope();
                restartComposer.t(scopeSlot);
            }
            restartComposer.U();
            final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeSlot;
            restartComposer.A(-3687241);
            Object remeasureSlot = restartComposer.B();
            if (remeasureSlot == composerCompanion.a()) {
                remeasureSlot = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
                restartComposer.t(remeasureSlot);
            }
            restartComposer.U();
            // rememberConstraintLayoutMeasurePolicy ties together the scope, the boolean state and
            // the measurer. Its Pair yields the policy that measures the layout and a callback
            // that ItemContent invokes when the scope's helpers change.
            Pair measurePair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, (MutableState) remeasureSlot, measurer, restartComposer, 4544);
            MeasurePolicy constraintPolicy = (MeasurePolicy) measurePair.getFirst();
            final Function0 onHelpersChanged = (Function0) measurePair.getSecond();

            // Exposes the measurer to layout tooling
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                    Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semanticsPropertyReceiver, measurer);
                }

                @Override
                public Object invoke(Object obj) {
                    applySemantics((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                }
            }
            Modifier semanticsModifier = SemanticsModifierKt.d(layoutModifier, false, new DesignInfoSemantics(), 1, null);
            // ItemContent and Restart are inner classes and can only capture effectively final
            // locals; many parameters were reassigned while defaults were resolved, so their
            // resolved values are copied into finals here.
            final int contentChange1 = change1;
            final float contentCornerRadius = cornerRadius;
            final float contentImageWidthFraction = imageWidthFraction;
            final boolean contentShowVideo = showVideo;
            final int contentChange = change;
            final String contentVideoParam = videoParam2;
            final String contentVideoKey = videoKey;
            final ExoPlayer contentExoPlayer = exoPlayer2;
            final float contentAspectRatio = aspectRatio;
            final Function3 contentVideoCallback = videoCallback2;
            final long contentScrimColor = scrimColor;
            final int contentPlayResource = playResource;
            final float contentTextSpacing = textSpacing;
            final String contentSummary = summary2;
            final List contentList = list2;

            final class ItemContent extends Lambda implements Function2 {
                public ItemContent() {
                    super(2);
                }

                /**
                 * Builds the layout's children in a fixed order: it resets the scope, creates two
                 * references, emits the image box and then the text column, and finally compares
                 * helper hashes.
                 */
                public final void content(Composer composer2, int flags) {
                    // When flags & 11 equals 2 and composer2.k() is true, the content is skipped
                    // through composer2.M().
                    if (((flags & 11) ^ 2) == 0 && composer2.k()) {
                        composer2.M();
                    } else {
                        // The helper hash is read before reset so that it can be compared with the
                        // hash after both children are constrained.
                        int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                        constraintLayoutScope.reset();
                        ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;
                        composer2.W(1587937610);
                        // component1 goes to the text column and component2 to the image box; the
                        // text constraints later anchor to the image reference.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope2.createRefs();
                        ConstrainedLayoutReference textRef = refs.component1();
                        ConstrainedLayoutReference imageRef = refs.component2();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        composer2.W(-780058843);
                        // The image constraints are rebuilt when change1's imageWidthFraction
                        // field equals 32 or the slot read returns Composer.a.a(); 32 is the value
                        // stored when restartComposer.b(imageWidthFraction) was true. Otherwise
                        // the stored FixedWidthConstraints is reused.
                        boolean widthChanged = (contentChange1 & 112) == 32;
                        Object imageConstraintsSlot = composer2.B();
                        if (widthChanged || imageConstraintsSlot == Composer.a.a()) {
                            imageConstraintsSlot = new FixedWidthConstraints(contentImageWidthFraction);
                            composer2.t(imageConstraintsSlot);
                        }
                        Function1 imageConstraints = (Function1) imageConstraintsSlot;
                        composer2.Q();
                        // The image box modifier combines the FixedWidthConstraints placement with
                        // the shape built from contentCornerRadius, through i1.e_2.a and
                        // RoundedCornerShapeKt.c.
                        Modifier imageModifier = i1.e_2.a(constraintLayoutScope2.constrainAs(modifierCompanion, imageRef, imageConstraints), RoundedCornerShapeKt.c(contentCornerRadius));
                        Alignment.a_2 alignmentCompanion = Alignment.a;
                        // The image box node is emitted through the same sequence of policy,
                        // locals, key hash and modifier as the outer column.
                        MeasurePolicy boxPolicy = BoxKt.h(alignmentCompanion.o(), false);
                        int boxKeyHash = ComposablesKt.a(composer2, 0);
                        CompositionLocalMap boxLocalMap = composer2.r();
                        Modifier boxMaterialized = ComposedModifierKt.e(composer2, imageModifier);
                        ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.i3;
                        Function0 boxFactory = nodeCompanion2.a();
                        if (!(composer2.n() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer2.J();
                        if (composer2.h()) {
                            composer2.l(boxFactory);
                        } else {
                            composer2.s();
                        }
                        Composer boxUpdater = Updater.a(composer2);
                        Updater.c(boxUpdater, boxPolicy, nodeCompanion2.e());
                        Updater.c(boxUpdater, boxLocalMap, nodeCompanion2.g());
                        Function2 boxSetKeyHash = nodeCompanion2.b();
                        if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), Integer.valueOf(boxKeyHash))) {
                            boxUpdater.t(Integer.valueOf(boxKeyHash));
                            boxUpdater.P(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                        }
                        Updater.c(boxUpdater, boxMaterialized, nodeCompanion2.f());
                        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                        // Each pass emits exactly one media child: the image loader when showVideo
                        // is false, or the video block when it is true.
                        if (!contentShowVideo) {
                            composer2.W(-2014089108);
                            Modifier asyncImageModifier = SizeKt.z(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
                            h_2 contentScale = h_2.a.d();
                            // The same drawable, R.drawable.ic_placeholder_temp, goes into both
                            // the fourth and the fifth argument positions of the loader call.
                            Painter placeholder = PainterResources_androidKt.c(R.drawable.ic_placeholder_temp, composer2, 6);
                            Painter error = PainterResources_androidKt.c(R.drawable.ic_placeholder_temp, composer2, 6);
                            // contentChange >> 3 & 14 moves imageUrl's field (mask 112) into the
                            // lowest slot, which matches imageUrl's place as the first argument; a
                            // stored 32, for example, becomes 4.
                            c8.t_2.b(imageUrl, null, asyncImageModifier, placeholder, error, null, null, null, null, null, contentScale, 0.0f, null, 0, false,
                                    null, composer2, contentChange >> 3 & 14 | 37296, 6, 64480);
                            composer2.Q();
                        } else {
                            composer2.W(-2013549832);
                            String videoParam3 = contentVideoParam;
                            // A null videoParam is passed on as an empty string.
                            String videoParamText = videoParam3 == null ? "" : videoParam3;
                            // The flag word moves each field to its argument slot: videoKey's
                            // field (mask 234881024) goes to the first slot through >> 24,
                            // aspectRatio's (57344) to the fourth slot, 7168, through >> 3, and
                            // videoCallback's (458752) to the fifth slot, 57344, through >> 3.
                            VideoSnippetBlock.videoSnippetBlock(contentVideoKey, videoParamText, contentExoPlayer, contentAspectRatio, contentVideoCallback, composer2,
                                    contentChange1 >> 24 & 14 | 512 | contentChange1 >> 3 & 7168 | contentChange1 >> 3 & 57344, 0);
                            composer2.Q();
                        }
                        composer2.W(-1727509472);
                        // When showPlay is set, a second box is emitted after the media child
                        // inside the same image box. It is filled with contentScrimColor through
                        // BackgroundKt.d, aligned with alignmentCompanion.d(), and holds the play
                        // icon.
                        if (showPlay) {
                            Modifier playBoxModifier = boxScope.a(BackgroundKt.d(SizeKt.q(modifierCompanion, Dp.h(32)), contentScrimColor, null, 2, null), alignmentCompanion.d());
                            MeasurePolicy playBoxPolicy = BoxKt.h(alignmentCompanion.o(), false);
                            int playKeyHash = ComposablesKt.a(composer2, 0);
                            CompositionLocalMap playLocalMap = composer2.r();
                            Modifier playMaterialized = ComposedModifierKt.e(composer2, playBoxModifier);
                            Function0 playFactory = nodeCompanion2.a();
                            if (!(composer2.n() instanceof Applier)) {
                                ComposablesKt.c();
                            }
                            composer2.J();
                            if (composer2.h()) {
                                composer2.l(playFactory);
                            } else {
                                composer2.s();
                            }
                            Composer playUpdater = Updater.a(composer2);
                            Updater.c(playUpdater, playBoxPolicy, nodeCompanion2.e());
                            Updater.c(playUpdater, playLocalMap, nodeCompanion2.g());
                            Function2 playSetKeyHash = nodeCompanion2.b();
                            if (playUpdater.h() || !Intrinsics.areEqual(playUpdater.B(), Integer.valueOf(playKeyHash))) {
                                playUpdater.t(Integer.valueOf(playKeyHash));
                                playUpdater.P(Integer.valueOf(playKeyHash), playSetKeyHash);
                            }
                            Updater.c(playUpdater, playMaterialized, nodeCompanion2.f());
                            Modifier iconModifier = boxScope.a(modifierCompanion, alignmentCompanion.e());
                            // The icon painter comes from contentPlayResource; playResource's
                            // field (mask 57344) is shifted right 12 into the lowest slot. The
                            // default resource is R.drawable.play_sharp_filled.
                            IconKt.a(PainterResources_androidKt.c(contentPlayResource, composer2, contentChange >> 12 & 14), null, iconModifier, Color.b.i(), composer2, 3128, 0);
                            composer2.v();
                        }
                        composer2.Q();
                        // This composer2.v() pairs with the image box's J() call, just as the one
                        // inside the showPlay branch pairs with the play box's.
                        composer2.v();
                        composer2.W(-779997939);
                        // The text constraints are rebuilt when restartComposer.V(imageRef) is
                        // true or when textSpacing's field in change1 equals 536870912, the value
                        // stored when restartComposer.b(textSpacing) was true. The
                        // non-short-circuit | always evaluates both sides.
                        boolean spacingChanged = restartComposer.V(imageRef) | (contentChange1 & 1879048192) == 536870912;
                        Object textConstraintsSlot = composer2.B();
                        if (spacingChanged || textConstraintsSlot == Composer.a.a()) {
                            // The anchor is the image reference, so the text column ends
                            // contentTextSpacing before the image box's start edge.
                            textConstraintsSlot = new AnchoredOffsetConstraints(imageRef, contentTextSpacing);
                            composer2.t(textConstraintsSlot);
                        }
                        Function1 textConstraints = (Function1) textConstraintsSlot;
                        composer2.Q();
                        Modifier textModifier = SizeKt.h(SizeKt.z(constraintLayoutScope2.constrainAs(modifierCompanion, textRef, textConstraints), null, false, 3, null), 0.0f, 1, null);
                        MeasurePolicy textPolicy = ColumnKt.a(Arrangement.a.h(), alignmentCompanion.k(), composer2, 0);
                        int textKeyHash = ComposablesKt.a(composer2, 0);
                        CompositionLocalMap textLocalMap = composer2.r();
                        Modifier textMaterialized = ComposedModifierKt.e(composer2, textModifier);
                        Function0 textFactory = nodeCompanion2.a();
                        if (!(composer2.n() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer2.J();
                        if (composer2.h()) {
                            composer2.l(textFactory);
                        } else {
                            composer2.s();
                        }
                        Composer textUpdater = Updater.a(composer2);
                        Updater.c(textUpdater, textPolicy, nodeCompanion2.e());
                        Updater.c(textUpdater, textLocalMap, nodeCompanion2.g());
                        Function2 textSetKeyHash = nodeCompanion2.b();
                        if (textUpdater.h() || !Intrinsics.areEqual(textUpdater.B(), Integer.valueOf(textKeyHash))) {
                            textUpdater.t(Integer.valueOf(textKeyHash));
                            textUpdater.P(Integer.valueOf(textKeyHash), textSetKeyHash);
                        }
                        Updater.c(textUpdater, textMaterialized, nodeCompanion2.f());
                        ColumnScopeInstance textColumnScope = ColumnScopeInstance.a;
                        // The flag word moves each forwarded field to its slot in Content:
                        // category (mask 29360128) >> 18 to 112, headline (3670016) >> 12 to 896,
                        // summary (234881024) >> 15 to 7168, count (1879048192) >> 12 to 458752,
                        // isLive (7168) << 9 to 3670016, and dateTime (change1 mask 14) << 21 to
                        // 29360128. The list slot gets the constant 32768, count is boxed, and
                        // contentSummary may be null.
                        CalviNexValsaRaItem.Content(null, category, headline, contentSummary, contentList, Integer.valueOf(count), isLive, dateTime, composer2,
                                contentChange1 << 21 & 29360128 | (contentChange << 9 & 3670016 | (contentChange >> 18 & 112 | 32768
                                | contentChange >> 12 & 896 | contentChange >> 15 & 7168 | contentChange >> 12 & 458752)), 1);
                        composer2.v();
                        composer2.Q();
                        // onHelpersChanged runs only when constraining the children changed the
                        // scope's helper hash since the reset above.
                        if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            ItemContent itemContent = new ItemContent();
            // The children that ItemContent builds are measured by constraintPolicy from
            // rememberConstraintLayoutMeasurePolicy, and semanticsModifier carries the design-info
            // provider for the same measurer.
            LayoutKt.a(semanticsModifier, ComposableLambdaKt.b(restartComposer, -819893854, true, itemContent), constraintPolicy, restartComposer, 48, 0);
            // restartComposer.U() pairs with the A(-270267499) call made before the remembered
            // objects, and v() then pairs with the outer column's J().
            restartComposer.U();
            restartComposer.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // Whether the body ran or was skipped, a Restart lambda is registered whenever
        // restartComposer.o() returns non-null.
        ScopeUpdateScope scopeUpdateScope = restartComposer.o();
        if (scopeUpdateScope != null) {
            // On the skip path these copies hold the caller's unresolved arguments; on the normal
            // path they hold the resolved values.
            final Modifier restartModifier = modifier2;
            final int restartPlayResource = playResource;
            final long restartScrimColor = scrimColor;
            final String restartSummary = summary2;
            final float restartImageWidthFraction = imageWidthFraction;
            final float restartCornerRadius = cornerRadius;
            final boolean restartShowVideo = showVideo;
            final float restartAspectRatio = aspectRatio;
            final Function3 restartVideoCallback = videoCallback2;
            final String restartVideoParam = videoParam2;
            final ExoPlayer restartExoPlayer = exoPlayer2;
            final String restartVideoKey = videoKey;
            final float restartTextSpacing = textSpacing;
            final List restartList = list2;

            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer composer2, int flags) {
                    // changed | 1 sets the lowest bit of the first flag word before it goes
                    // through RecomposeScopeImplKt.a. defaults is passed unchanged, so a parameter
                    // defaulted in this call is resolved again in the re-run instead of being read
                    // from these copies, unless the re-run takes the skip path.
                    HorizontalCalviNexValsaRaItemKt.HorizontalCalviNexValsaRaItem(restartModifier, imageUrl, showPlay, isLive, restartPlayResource,
                            restartScrimColor, headline, category, restartSummary, count, dateTime, restartImageWidthFraction, restartCornerRadius,
                            restartShowVideo, restartAspectRatio, restartVideoCallback, restartVideoParam, restartExoPlayer, restartVideoKey,
                            restartTextSpacing, restartList, composer2, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1),
                            RecomposeScopeImplKt.a(changed2), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new Restart());
        }
    }
}
