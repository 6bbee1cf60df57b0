/*
 * Lays out a horizontal row with a comment icon and count, which AnimatedVisibility shows only
 * while the count is positive, followed by a time label. CommentTimeBlock first records each
 * argument's change state in a 3-bit slot of _changed and skips the whole body when every slot
 * reads unchanged. Otherwise it resolves defaults for omitted arguments and builds the row node by
 * hand. The icon and count come from a local Function3 that captures the resolved tint, count and
 * style. When the composer returns a scope, a restart lambda calls CommentTimeBlock again with the
 * resolved values.
 */
package carousel.news;

import com.sylavel.commonui.R;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import v.Arrangement;
import compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import compose.foundation.layout.SizeKt;
import i0.IconKt;
import o0.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import s0.SkippableUpdater;
import s0.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import e1.Alignment;
import androidx.compose.ui.Modifier;
import l1.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import k2.TextStyle;
import v2.TextAlign;
import x2.Dp;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class CommentTimeBlockKt {

    /**
     * Comment count with icon, animated in only when {@code commentCount > 0}, followed by a time label.
     */
    public static final void CommentTimeBlock(
            Modifier modifier,
            int commentCount,
            String timeLabel,
            TextStyle commentTextStyle,
            TextStyle timeTextStyle,
            long commentIconTint,
            long timeLabelTint,
            Composer composer,
            int changed,
            int defaultBits) {
        // _changed extends the caller's mask with one 3-bit slot per argument from bit 1 upward:
        // modifier 14, commentCount 112, timeLabel 896, commentTextStyle 7168, timeTextStyle
        // 57344, commentIconTint 458752, timeLabelTint 3670016.
        int _changed = changed;
        long _commentIconTint;
        long _timeLabelTint;
        Modifier _modifier;
        TextStyle _commentTextStyle;
        TextStyle _timeTextStyle;
        Intrinsics.checkNotNullParameter(timeLabel, "timeLabel");
        // Every path must reach endRestartGroup at the end, which pairs with this start and
        // returns the scope used for restarts.
        Composer $composer = composer.startRestartGroup(1246582180);
        // Bit 0 of defaultBits marks an omitted modifier. Its slot gets 6, so it is not compared,
        // and the defaults block assigns the real value.
        if ((defaultBits & 1) != 0) {
            _changed = changed | 6;
            _modifier = modifier;
        } else {
            // The modifier is compared only when the caller left its slot at 0: 4 records a change
            // and 2 records the same value.
            if ((changed & 14) == 0) {
                _changed = ($composer.changed(modifier) ? 4 : 2) | changed;
                _modifier = modifier;
            } else {
                _modifier = modifier;
            }
        }
        if ((defaultBits & 2) != 0) {
            _changed |= 48;
        } else if ((changed & 112) == 0) {
            _changed |= $composer.changed(commentCount) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            _changed |= 384;
        } else if ((changed & 896) == 0) {
            _changed |= $composer.changed(timeLabel) ? 256 : 128;
        }
        // An omitted style is marked unchanged (1024 or 8192) here. The value actually used comes
        // from the defaults block, which clears these bits again.
        if ((changed & 7168) == 0) {
            _changed |= (defaultBits & 8) == 0 ? $composer.changed(commentTextStyle) ? 2048 : 1024 : 1024;
        }
        if ((changed & 57344) == 0) {
            _changed |= (defaultBits & 16) == 0 ? $composer.changed(timeTextStyle) ? 16384 : 8192 : 8192;
        }
        // Omitted tints get both high bits of their slots, 196608 and 1572864, instead of a
        // comparison.
        if ((defaultBits & 32) != 0) {
            _changed |= 196608;
        } else if ((458752 & changed) == 0) {
            _changed |= $composer.changed(commentIconTint) ? 131072 : 65536;
        }
        if ((defaultBits & 64) != 0) {
            _changed |= 1572864;
        } else if ((3670016 & changed) == 0) {
            _changed |= $composer.changed(timeLabelTint) ? 1048576 : 524288;
        }
        // The body is skipped only when each of the seven slots reads 2 and bit 0 is clear:
        // 2+16+128+1024+8192+65536+524288 = 599186. A changed commentCount, for example, puts 32
        // in its slot, breaks the match and the body runs.
        if ((_changed & 2995931) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            // Resolved values are still assigned on the skip path because the restart lambda below
            // captures them.
            _commentIconTint = commentIconTint;
            _timeLabelTint = timeLabelTint;
            _commentTextStyle = commentTextStyle;
            _timeTextStyle = timeTextStyle;
        } else {
            // Defaults live in their own group, so the composer can tell whether they must be
            // computed or can be kept.
            $composer.startDefaults();
            // The restart lambda sets bit 0 of changed. On such a re-run with valid defaults, the
            // saved group is skipped and the passed arguments, already resolved on the earlier
            // run, are used as they are.
            if ((changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if ((defaultBits & 1) != 0) {
                    _modifier = Modifier.Companion;
                }
                if ((defaultBits & 8) != 0) {
                    commentTextStyle = MaterialTheme.INSTANCE.c($composer, MaterialTheme.b).c();
                    // Clears the slot to 0 after the style is taken from MaterialTheme, so it
                    // reads as uncertain rather than as the unchanged mark set above.
                    _changed &= ~7168;
                }
                if ((defaultBits & 16) != 0) {
                    timeTextStyle = MaterialTheme.INSTANCE.c($composer, MaterialTheme.b).c();
                    _changed &= ~57344;
                }
                if ((defaultBits & 32) != 0) {
                    commentIconTint = Color.Companion.a();
                }
                if ((defaultBits & 64) != 0) {
                    timeLabelTint = Color.Companion.a();
                }
                _commentIconTint = commentIconTint;
                _timeLabelTint = timeLabelTint;
                _commentTextStyle = commentTextStyle;
                _timeTextStyle = timeTextStyle;
            } else {
                // The style slots are cleared here too, so the masks handed to ScalableText below
                // carry the same bits in both branches.
                $composer.skipToGroupEnd();
                if ((defaultBits & 8) != 0) {
                    _changed &= ~7168;
                }
                if ((defaultBits & 16) != 0) {
                    _changed &= ~57344;
                }
                _commentIconTint = commentIconTint;
                _timeLabelTint = timeLabelTint;
                _commentTextStyle = commentTextStyle;
                _timeTextStyle = timeTextStyle;
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1246582180, _changed, -1, "com.sylavel.commonui.composables.CommentTimeBlock (CommentTimeBlock.kt:31)");
            }
            // From here to the closing calls the row is built by hand. A measure policy is made
            // from the arrangement and alignment, then a layout node is created on insert or
            // reused otherwise.
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.e();
            // Keeps the modifier slot and adds 48 for the next slot. With modifier bits 4 this
            // gives 52, and 52 >> 3 = 6, so (6 & 112) | (6 & 14) = 6 goes to rowMeasurePolicy.
            int rowMaskParameterCount = (_changed & 14) | 48;
            $composer.startReplaceableGroup(693286680);
            Alignment.Vertical verticalAlignment = Alignment.Companion.l();
            int rowMeasureMask = rowMaskParameterCount >> 3;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, $composer, (rowMeasureMask & 112) | (rowMeasureMask & 14));
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0 nodeConstructor = factory.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(_modifier);
            // Bits 4-6 shifted left by 9 land on bits 13-15, outside 7168, so this is 6 for any
            // input. The materializer below therefore receives 6 >> 3 & 112 = 0.
            int materializerChanged = ((((rowMaskParameterCount << 3) & 112) << 9) & 7168) | 6;
            Applier<?> applier = $composer.getApplier();
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition the factory's constructor builds a new node; on recomposition
            // the node already at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Composer composer2 = Updater.a($composer);
            // The measure policy and locals go to Updater.c with their setters. The key hash is
            // applied only on insert or when it differs from the remembered one, so an unchanged
            // hash triggers no node update.
            Updater.c(composer2, rowMeasurePolicy, factory.getSetMeasurePolicy());
            Updater.c(composer2, localMap, factory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = factory.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, Integer.valueOf(materializerChanged >> 3 & 112));
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // rowMaskParameterCount is at most 14 | 48 = 62, and 62 >> 6 is 0, so this always
            // evaluates to 6.
            int visibilityChanged = ((rowMaskParameterCount >> 6) & 112) | 6;
            // A count of zero or a negative count hides the icon and count; 1 or more shows them.
            boolean hasComments = commentCount > 0;

            // Icon plus count, shown inside the animated visibility block.
            final class CommentCountContent extends Lambda implements Function3 {
                CommentCountContent() {
                    super(3);
                }

                public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer3, int changed3) {
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1684965144, changed3, -1, "com.sylavel.commonui.composables.CommentTimeBlock.<anonymous>.<anonymous> (CommentTimeBlock.kt:34)");
                    }
                    Alignment.Vertical countAlignment = Alignment.Companion.i();
                    long tint = _commentIconTint;
                    int count = commentCount;
                    TextStyle countStyle = _commentTextStyle;
                    // The nested row follows the same sequence as the outer one: groups, node,
                    // content, then closing calls in reverse order.
                    composer3.startReplaceableGroup(693286680);
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy countMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), countAlignment, composer3, 48);
                    composer3.startReplaceableGroup(-1323940314);
                    int countKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap countLocalMap = composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion countFactory = ComposeUiNode.Companion;
                    Function0 countConstructor = countFactory.getConstructor();
                    Function3 countMaterializerOf = LayoutKt.modifierMaterializerOf(companion);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(countConstructor);
                    } else {
                        composer3.useNode();
                    }
                    Composer countUpdater = Updater.a(composer3);
                    Updater.c(countUpdater, countMeasurePolicy, countFactory.getSetMeasurePolicy());
                    Updater.c(countUpdater, countLocalMap, countFactory.getSetResolvedCompositionLocals());
                    Function2 countSetKeyHash = countFactory.getSetCompositeKeyHash();
                    if (countUpdater.getInserting() || !Intrinsics.areEqual(countUpdater.rememberedValue(), Integer.valueOf(countKeyHash))) {
                        countUpdater.updateRememberedValue(Integer.valueOf(countKeyHash));
                        countUpdater.apply(Integer.valueOf(countKeyHash), countSetKeyHash);
                    }
                    countMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer3)), composer3, Integer.valueOf(0));
                    composer3.startReplaceableGroup(2058660585);
                    RowScopeInstance countRowScope = RowScopeInstance.INSTANCE;
                    // painterResource loads ic_comment_outlined, which goes with the description
                    // "number of comments" and the icon tint to IconKt.a.
                    IconKt.a(PainterResources_androidKt.painterResource(R.drawable.ic_comment_outlined, composer3, 0), "number of comments", null, tint, composer3, 56, 4);
                    Modifier countModifier = PaddingKt.m(companion, Dp.h(8), 0.0F, 0.0F, 0.0F, 14, null);
                    // The count is shown as decimal text, so 12 becomes "12", in the icon's tint
                    // and the captured style.
                    ScalableTextKt.ScalableText(String.valueOf(count), countModifier, tint, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.f()), 0L, 0, false, 0, null, countStyle, s0.Composer.of(composer3), 48, 0, 32248);
                    // Closes the groups and node opened at 285, 270, 261 and 258; the closing
                    // order must stay the reverse of the opening order.
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((AnimatedVisibilityScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Wraps the local lambda in a tracked composable lambda under the same key it traces
            // with, so AnimatedVisibility can run it as content.
            ComposableLambda countContent = ComposableLambdaKt.composableLambda($composer, -1684965144, true, new CommentCountContent());
            // hasComments decides whether countContent is shown, with the outer row scope as
            // receiver.
            AnimatedVisibilityKt.AnimatedVisibility(rowScope, hasComments, null, null, null, null, (Function3) countContent, $composer, (visibilityChanged & 14) | 1572864, 30);
            // The masks move this call's slots into ScalableText's. timeLabel bits 7-9 shift right
            // 6 to bits 1-3, and timeLabelTint bits 19-21 shift right 12 to bits 7-9.
            // timeTextStyle bits 13-15 shift left 3 to bits 16-18 of the second mask.
            ScalableTextKt.ScalableText(timeLabel, SizeKt.h(Modifier.Companion, 0.0f, 1, null), _timeLabelTint, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.b()), 0L, 0, false, 0, null, _timeTextStyle, s0.Composer.of($composer), ((_changed >> 6) & 14) | 48 | ((_changed >> 12) & 896), (_changed << 3) & 458752, 32248);
            // Closes the groups and node opened at 238, 223, 212 and 208, in reverse order.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The scope is null when nothing read here can trigger a recomposition, and then no
        // restart is registered.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Holds the resolved modifier, which is Modifier.Companion when the caller omitted it.
            Modifier restartModifier = _modifier;

            // Re-runs this composable with the same arguments on recomposition.
            final class CommentTimeBlockRestart extends Lambda implements Function2 {
                CommentTimeBlockRestart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changedFlags) {
                    // changed | 1 sets the force bit, so on re-run the defaults block keeps these
                    // already resolved styles and tints. They are passed in place of the originals
                    // together with the same defaultBits.
                    CommentTimeBlockKt.CommentTimeBlock(restartModifier, commentCount, timeLabel, _commentTextStyle, _timeTextStyle, _commentIconTint, _timeLabelTint, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new CommentTimeBlockRestart());
        }
    }
}
