/*
 * Renders the reply bar for a comment. It is a column whose first child is a row holding a
 * replying-to label, with the target's name drawn in its own font weight, and a close icon button;
 * a postComment input follows the row. Strings that postComment passes to its first callback are
 * forwarded to onReplyComment together with parentCommentID and commentIndex, while the close
 * button and postComment both receive onDismiss. Both callbacks handed to children are remembered
 * and rebuilt only when a parameter they capture reports a change. A restart lambda registered at
 * the end lets the composer rerun ReplyScreen with the same arguments.
 */
package comments.component;

import b2.MeasurePolicy;

import com.sylavel.comments.R;

import i0.IconButtonKt;

import java.util.List;

import o0.MaterialTheme;

import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import scorecard.ScalableTextKt;

import androidx.compose.foundation.layout.RowScope;
import v.RowScopeInstance;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public abstract class ReplyScreenKt {
    /**
     * changed holds three bits per parameter in argument order: 14, 112, 896, 7168 and 57344 for
     * parentCommentID, replyTo, onDismiss, onReplyComment and commentIndex. There is no defaults
     * mask, so every argument must be supplied, and onDismiss is the only reference parameter not
     * null-checked on entry.
     */
    public static final void ReplyScreen(String parentCommentID, String replyTo, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function3 onReplyComment, int commentIndex, s0.Composer composer, int changed) {
        int changedFlags = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentCommentID, "parentCommentID");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replyTo, "replyTo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReplyComment, "onReplyComment");
        s0.l_2 composerImpl = composer.startRestartGroup(1041155984);
        // Each empty slot is filled by asking the composer whether the value differs from last
        // time; the higher bit (4, 32, 256, 2048, 16384) means changed and the lower one means
        // same, with lambdas compared by instance.
        if ((changed & 14) == 0) {
            changedFlags |= composerImpl.changed(parentCommentID) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changedFlags |= composerImpl.changed(replyTo) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changedFlags |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            changedFlags |= composerImpl.changedInstance(onReplyComment) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            changedFlags |= composerImpl.changed(commentIndex) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 and two bits of each of the five slots, and 9362 is
        // 2+16+128+1024+8192, the value when every parameter is the same. If only commentIndex
        // changed, its slot holds 16384, which the mask drops, so the result is 1170 and the body
        // runs.
        if ((changedFlags & 46811) != 9362 || !composerImpl.getSkipping()) {
            if (s0.ComposerKt.isTraceInProgress()) {
                s0.ComposerKt.traceEventStart(1041155984, changedFlags, -1, "com.sylavel.comments.component.ReplyScreen (ReplySceeen.kt:37)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            v.Arrangement arrangement = v.Arrangement.INSTANCE;
            v.Arrangement.Vertical columnVertical = arrangement.h();
            e1.Alignment.a_2 companion2 = e1.Alignment.Companion;
            MeasurePolicy measurePolicy = v.ColumnKt.columnMeasurePolicy(columnVertical, companion2.k(), composerImpl, 0);
            int compositeKeyHash = s0.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            s0.CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = compose.ui.ComposedModifierKt.e(composerImpl, companion);
            d2.ComposeUiNode.Companion companion3 = d2.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = companion3.getConstructor();
            if (!(composerImpl.getApplier() instanceof s0.Applier)) {
                s0.ComposablesKt.invalidApplier();
            }
            // Outer column node, built on first insertion and reused afterwards; it is closed by
            // the second endNode below, after the row and postComment.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            s0.Composer composerUpdaterFor = Updater.a(composerImpl);
            Updater.c(composerUpdaterFor, measurePolicy, companion3.getSetMeasurePolicy());
            Updater.c(composerUpdaterFor, compositionLocalMapCurrentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (composerUpdaterFor.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerUpdaterFor.rememberedValue(), (Object) compositeKeyHash)) {
                composerUpdaterFor.updateRememberedValue(compositeKeyHash);
                composerUpdaterFor.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(composerUpdaterFor, materializedModifier, companion3.getSetModifier());
            v.ColumnScopeInstance columnScope = v.ColumnScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            androidx.compose.ui.Modifier modifierFillMaxWidth$default = compose.foundation.layout.SizeKt.h(compose.foundation.BackgroundKt.d(companion, materialTheme.a(composerImpl, themeStable).a(), null, 2, null), 0.0f, 1, null);
            MeasurePolicy rowMeasurePolicy = v.RowKt.rowMeasurePolicy(arrangement.e(), companion2.l(), composerImpl, 6);
            int rowCompositeKeyHash = s0.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            s0.CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 constructor2 = companion3.getConstructor();
            androidx.compose.ui.Modifier materializedRowModifier = compose.ui.ComposedModifierKt.e(composerImpl, modifierFillMaxWidth$default);
            if (!(composerImpl.getApplier() instanceof s0.Applier)) {
                s0.ComposablesKt.invalidApplier();
            }
            // The row node is nested inside the still-open column and closed by the first endNode,
            // before postComment is emitted as the column's next child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor2);
            } else {
                composerImpl.useNode();
            }
            s0.Composer composerUpdaterFor2 = Updater.a(composerImpl);
            Updater.c(composerUpdaterFor2, rowMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.c(composerUpdaterFor2, compositionLocalMapCurrentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
            if (composerUpdaterFor2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerUpdaterFor2.rememberedValue(), (Object) rowCompositeKeyHash)) {
                composerUpdaterFor2.updateRememberedValue(rowCompositeKeyHash);
                composerUpdaterFor2.apply(rowCompositeKeyHash, setCompositeKeyHash2);
            }
            Updater.c(composerUpdaterFor2, materializedRowModifier, companion3.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The label is formatted from text_replying_to with replyTo as its argument, and
            // replyTo is then searched for in the result to place the weighted span.
            String string = g2.i_2.b(R.string.text_replying_to, new Object[]{replyTo}, composerImpl, 64);
            // The span runs from nameStart to nameStart plus replyTo.length(); if the formatted
            // label were "Replying to Ann" with replyTo "Ann", nameStart is 12 and the span covers
            // 12 to 15. An empty replyTo matches at 0 and gives a zero-length span.
            int nameStart = v20.StringsKt.indexOf$default((CharSequence) string, replyTo, 0, false, 6, (Object) null);
            // the reply target's name is drawn with its own font weight
            List listListOf = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.text.AnnotatedString.Range(new k2.SpanStyle(0L, 0L, p2.FontWeight.Companion.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null).real, nameStart, replyTo.length() + nameStart));
            // Passed as a padding value to both the label and the icon button.
            float spacing = 8;
            androidx.compose.ui.Modifier modifierAligned = rowScope.align(compose.foundation.layout.PaddingKt.m(companion, x2.Dp.h(24), x2.Dp.h(spacing), 0.0f, x2.Dp.h(spacing), 4, (Object) null), companion2.i());
            k2.AnnotatedString annotatedString = new k2.AnnotatedString(string, listListOf, null, 4, null);
            long jSp = x2.TextUnitKt.getSp(14);
            ScalableTextKt.ScalableTextWithMap(annotatedString, modifierAligned, materialTheme.a(composerImpl, themeStable).s(), jSp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 3072, 0, 262128);
            composerImpl.startReplaceableGroup(-614116571);
            // dismissFlags == 256 means onDismiss reported changed, which forces a new click
            // lambda; otherwise the remembered one is reused unless the slot still holds the value
            // returned by Composer.Companion.a(). The same masked bits are later passed on to
            // postComment.
            int dismissFlags = changedFlags & 896;
            boolean dismissChanged = dismissFlags == 256;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (dismissChanged || objRememberedValue == s0.Composer.Companion.a()) {
                final class CancelReplyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    CancelReplyAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        cancelReply();
                        return Unit.INSTANCE;
                    }

                    /**
                     * onDismiss may be null, and in that case the click does nothing instead of
                     * throwing.
                     */
                    public final void cancelReply() {
                        kotlin.jvm.functions.Function0 dismiss = onDismiss;
                        if (dismiss != null) {
                            dismiss.invoke();
                        }
                    }
                }
                objRememberedValue = new CancelReplyAction();
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            kotlin.jvm.functions.Function0 dismissClick = (kotlin.jvm.functions.Function0) objRememberedValue;
            composerImpl.endReplaceableGroup();
            // The remembered wrapper, not onDismiss itself, is handed to IconButton, so a null
            // onDismiss still yields a usable click handler; the icon content is the shared
            // CloseIconLambda instance.
            IconButtonKt.IconButton(dismissClick, compose.foundation.layout.PaddingKt.m(companion, 0.0f, 0.0f, x2.Dp.h(spacing), 0.0f, 11, null), false, null, CloseIconLambda.INSTANCE, composerImpl, 24624, 12);
            // Closes the row; the column stays open for postComment.
            composerImpl.endNode();
            composerImpl.startReplaceableGroup(1556138389);
            // The reply handler captures parentCommentID, onReplyComment and commentIndex, so a
            // change in any of those three slots rebuilds it; replyTo is left out because the
            // handler never reads it.
            boolean replyChanged = ((changedFlags & 14) == 4) | ((changedFlags & 7168) == 2048) | ((changedFlags & 57344) == 16384);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (replyChanged || objRememberedValue2 == s0.Composer.Companion.a()) {
                final class ReplyTextChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    ReplyTextChangeHandler() {
                        super(1);
                    }

                    public final void onTextChanged(String it) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                        // Adds the captured parent id and index to the string from postComment, so
                        // the caller gets the comment id and index along with the text.
                        onReplyComment.invoke(parentCommentID, it, commentIndex);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onTextChanged((String) obj);
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue2 = new ReplyTextChangeHandler();
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            kotlin.jvm.functions.Function1 replyAction = (kotlin.jvm.functions.Function1) objRememberedValue2;
            composerImpl.endReplaceableGroup();
            // The replyTo and onDismiss slots are passed unshifted because they hold the same
            // second and third positions in postComment, and 3072 fills the fourth slot for the
            // constant true.
            PostCommentKt.postComment(replyAction, replyTo, onDismiss, true, composerImpl, (changedFlags & 112) | 3072 | dismissFlags, 0);
            // Closes the outer column; the two endNode calls pair with the two startReusableNode
            // calls in reverse order.
            composerImpl.endNode();
            if (s0.ComposerKt.isTraceInProgress()) {
                s0.ComposerKt.traceEventEnd();
            }
        } else {
            // All five parameters reported same while skipping, so the row and input emitted
            // before are kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class ReplyScreenRestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ReplyScreenRestartLambda() {
                    super(2);
                }

                public final void restartReplyScreen(s0.Composer composerArg, int force) {
                    // Reruns with the captured arguments; changed | 1 adds bit 0, the force bit
                    // that the 46811 mask includes.
                    ReplyScreenKt.ReplyScreen(parentCommentID, replyTo, onDismiss, onReplyComment, commentIndex, composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Adapts the untyped Function2 call from the composer to the typed restart
                    // method.
                    restartReplyScreen((s0.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new ReplyScreenRestartLambda());
        }
    }
}
