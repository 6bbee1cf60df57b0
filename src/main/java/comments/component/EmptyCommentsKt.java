/*
 * Draws the placeholder shown instead of a comment list. It is a column that first renders the
 * guidelines-and-terms block through CommentGuidelines, then an icon, a title and a description.
 * Their resources depend on isError: comment icon, empty title and empty description when false;
 * error icon, load-failure title and try-again text when true. The changed bitmask and
 * defaultsFlag decide whether the body runs or is skipped. Afterwards a restart lambda is
 * registered so the composer can call EmptyComments again with the same arguments, and isError
 * falls back to true when its defaults bit is set.
 */
package comments.component;

import b2.MeasurePolicy;

import com.sylavel.comments.R;
import com.sylavel.comments.R;
import com.sylavel.comments.R;

import k2.TextStyle;

import o0.MaterialTheme;

import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import scorecard.ScalableTextKt;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

import kotlin.Unit;
public abstract class EmptyCommentsKt {
    /**
     * changed carries three bits per parameter in argument order above bit 0: userName in 14,
     * onCommentGuidelineClicked in 112, onCommentTermsConditionClicked in 896 and isError in 7168;
     * defaultsFlag has one bit per parameter, 1, 2, 4 and 8 in the same order.
     */
    public static final void EmptyComments(String userName, kotlin.jvm.functions.Function0 onCommentGuidelineClicked, kotlin.jvm.functions.Function0 onCommentTermsConditionClicked, boolean isError, s0.Composer composer, int changed, int defaultsFlag) {
        s0.Composer composerImpl3;
        int changedFlags = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userName, "userName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCommentGuidelineClicked, "onCommentGuidelineClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCommentTermsConditionClicked, "onCommentTermsConditionClicked");
        s0.l_2 composerImpl = composer.startRestartGroup(-788900670);
        // When a parameter's defaults bit is set, its slot gets both low bits (6 for the first
        // slot) so it counts as settled; otherwise, if the caller left the slot empty, the
        // composer compares against the previous value and writes the higher bit (4) for changed
        // or the lower bit (2) for same.
        if ((defaultsFlag & 1) != 0) {
            changedFlags |= 6;
        } else if ((changed & 14) == 0) {
            changedFlags |= composerImpl.changed(userName) ? 4 : 2;
        }
        if ((defaultsFlag & 2) != 0) {
            changedFlags |= 48;
        } else if ((changed & 112) == 0) {
            changedFlags |= composerImpl.changedInstance(onCommentGuidelineClicked) ? 32 : 16;
        }
        if ((defaultsFlag & 4) != 0) {
            changedFlags |= 384;
        } else if ((changed & 896) == 0) {
            changedFlags |= composerImpl.changedInstance(onCommentTermsConditionClicked) ? 256 : 128;
        }
        // Kept in a local because the same bit is checked again inside the body to decide whether
        // isError is replaced by its default.
        int isErrorDefault = defaultsFlag & 8;
        if (isErrorDefault != 0) {
            changedFlags |= 3072;
        } else if ((changed & 7168) == 0) {
            changedFlags |= composerImpl.changed(isError) ? 2048 : 1024;
        }
        // Skip test: 5851 keeps bit 0 plus two bits of each slot, and 1170 is 2+16+128+1024, the
        // value when every parameter reported same. If userName instead reports 4, the mask drops
        // that slot, the result is 1168 and the body runs; it also runs whenever the composer is
        // not skipping.
        if ((changedFlags & 5851) != 1170 || !composerImpl.getSkipping()) {
            // Defaulting happens only on the executed path, so a skipped call leaves the earlier
            // composition untouched.
            if (isErrorDefault != 0) {
                isError = true;
            }
            if (s0.ComposerKt.isTraceInProgress()) {
                s0.ComposerKt.traceEventStart(-788900670, changedFlags, -1, "com.sylavel.comments.component.EmptyComments (EmptyComments.kt:31)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifierFillMax = compose.foundation.layout.SizeKt.h(companion, 0.0f, 1, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            androidx.compose.ui.Modifier modifierBackground = compose.foundation.BackgroundKt.d(modifierFillMax, materialTheme.a(composerImpl, themeStable).a(), null, 2, null);
            MeasurePolicy measurePolicy = v.ColumnKt.columnMeasurePolicy(v.Arrangement.INSTANCE.b(), e1.Alignment.Companion.g(), composerImpl, 54);
            int compositeKeyHash = s0.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            s0.CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = compose.ui.ComposedModifierKt.e(composerImpl, modifierBackground);
            d2.ComposeUiNode.Companion companion2 = d2.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = companion2.getConstructor();
            // The layout node is built from the constructor only on first insertion and reused
            // with useNode on later passes, so the calls between startReusableNode and endNode
            // must keep the same order each time.
            if (!(composerImpl.getApplier() instanceof s0.Applier)) {
                s0.ComposablesKt.invalidApplier();
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            s0.Composer composerUpdaterFor = Updater.a(composerImpl);
            Updater.c(composerUpdaterFor, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.c(composerUpdaterFor, compositionLocalMapCurrentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered one, which avoids a redundant write on every recomposition.
            if (composerUpdaterFor.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerUpdaterFor.rememberedValue(), (Object) compositeKeyHash)) {
                composerUpdaterFor.updateRememberedValue(compositeKeyHash);
                composerUpdaterFor.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(composerUpdaterFor, materializedModifier, companion2.getSetModifier());
            v.ColumnScopeInstance columnScope = v.ColumnScopeInstance.INSTANCE;
            // The three slots are passed unshifted because userName and the two callbacks hold the
            // same first three positions in commentGuidelinesAndTerms, so that call can skip on
            // the same change information.
            CommentGuidelines.commentGuidelinesAndTerms(userName, onCommentGuidelineClicked, onCommentTermsConditionClicked, composerImpl, (changedFlags & 14) | (changedFlags & 112) | (changedFlags & 896));
            androidx.compose.ui.Modifier modifierPadding$default = compose.foundation.layout.PaddingKt.m(companion, 0.0f, x2.Dp.h(80), 0.0f, 0.0f, 13, null);
            int iconRes;
            // Each branch opens a replaceable group with its own key, so flipping isError swaps
            // the whole group instead of reusing the other branch's remembered state; the group is
            // closed only after the painter is resolved, not inside each branch.
            if (!isError) {
                composerImpl.startReplaceableGroup(-1359263964);
                iconRes = R.drawable.ic_comment;
            } else {
                composerImpl.startReplaceableGroup(-1359262368);
                iconRes = R.drawable.ic_error;
            }
            androidx.compose.ui.graphics.painter.Painter iconPainter = g2.PainterResources_androidKt.painterResource(iconRes, composerImpl, 0);
            composerImpl.endReplaceableGroup();
            q.ImageKt.Image(iconPainter, "Comments", modifierPadding$default, null, null, 0.0f, null, composerImpl, 440, 120);
            int titleRes;
            // Same grouping pattern for the title: empty_comment_title when not in error,
            // error_loading_comments otherwise.
            if (!isError) {
                composerImpl.startReplaceableGroup(-1359256374);
                titleRes = R.string.empty_comment_title;
            } else {
                composerImpl.startReplaceableGroup(-1359254581);
                titleRes = R.string.error_loading_comments;
            }
            String strStringResource = g2.i_2.a(titleRes, composerImpl, 0);
            composerImpl.endReplaceableGroup();
            androidx.compose.ui.Modifier modifierTitlePadding = compose.foundation.layout.PaddingKt.m(companion, 0.0f, x2.Dp.h(20), 0.0f, 0.0f, 13, null);
            k2.o0_2 titleStyle = materialTheme.c(composerImpl, themeStable).n();
            // The font family is read from the CommentColors composition local, so a provider
            // higher in the tree sets the typeface of both texts; the title uses 18 sp and the
            // description 14 sp, both coloured by empty_comment_text_color.
            p2.k_2 titleFontFamily = new p2.k_2(((CommentColors) composerImpl.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            p2.a0_2 titleFontWeight = p2.FontWeight.Companion.a();
            int textColorRes = R.color.empty_comment_text_color;
            ScalableTextKt.ScalableText(strStringResource, modifierTitlePadding, g2.ColorResources_androidKt.colorResource(textColorRes, composerImpl, 0), x2.TextUnitKt.getSp(18), null, titleFontWeight, titleFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 199728, 0, 65424);
            int descriptionRes;
            // Description follows the same rule: empty_comment_desc normally, try_again_later when
            // isError is true.
            if (!isError) {
                composerImpl.startReplaceableGroup(-1359239031);
                descriptionRes = R.string.empty_comment_desc;
            } else {
                composerImpl.startReplaceableGroup(-1359237276);
                descriptionRes = R.string.try_again_later;
            }
            String strStringResource2 = g2.i_2.a(descriptionRes, composerImpl, 0);
            composerImpl.endReplaceableGroup();
            androidx.compose.ui.Modifier modifierPadding$default2 = compose.foundation.layout.PaddingKt.m(companion, 0.0f, x2.Dp.h(8), 0.0f, 0.0f, 13, null);
            long jSp = x2.TextUnitKt.getSp(14);
            k2.o0_2 descriptionStyle = materialTheme.c(composerImpl, themeStable).a();
            p2.k_2 fontFamily = new p2.k_2(((CommentColors) composerImpl.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            ScalableTextKt.ScalableText(strStringResource2, modifierPadding$default2, g2.ColorResources_androidKt.colorResource(textColorRes, composerImpl, 0), jSp, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 3120, 0, 65456);
            composerImpl3 = composerImpl;
            // Closes the column node; it pairs with the single startReusableNode in this body.
            composerImpl3.endNode();
            if (s0.ComposerKt.isTraceInProgress()) {
                s0.ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl3 = composerImpl;
            // Every parameter reported same while the composer was skipping, so the group is
            // jumped over and the previous output stays.
            composerImpl3.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl3.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Copied to an effectively final local because the parameter may have been reassigned
            // to its default, and a local class can only capture effectively final variables.
            boolean finalIsError = isError;
            final class EmptyCommentsRestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                EmptyCommentsRestartLambda() {
                    super(2);
                }

                public final void restartEmptyComments(s0.Composer composerArg, int force) {
                    // Reruns with the captured arguments and the original defaultsFlag, so
                    // defaults resolve as in the first call; changed | 1 adds bit 0, the force bit
                    // that the 5851 mask includes.
                    EmptyCommentsKt.EmptyComments(userName, onCommentGuidelineClicked, onCommentTermsConditionClicked, finalIsError, composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsFlag);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Adapts the untyped Function2 call from the composer to the typed restart
                    // method.
                    restartEmptyComments((s0.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new EmptyCommentsRestartLambda());
        }
    }
}
