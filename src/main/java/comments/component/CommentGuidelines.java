/*
 * Draws the comment terms block: a full-width box holding a text with two tappable links, one for
 * the comment guidelines and one for the terms and conditions, followed by a line reading "Join
 * the conversation, you are commenting as <name>". commentGuidelinesAndTerms packs a change bit
 * pattern for each of its three parameters into one int, then hands the matching slices of it to
 * the link view and to styledTextView, so those calls can reuse the results instead of testing
 * again. In styledTextView, "conversation" and the user name are set in the primary font family
 * and the rest of the line in the secondary one. Both functions register restart lambdas that call
 * themselves again with the arguments they captured.
 */
package comments.component;

import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import o0.MaterialTheme;
import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;
import e1.Alignment;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import d2.ComposeUiNode;
import g2.i_2;
import k2.d_2;
import k2.SpanStyle;
import k2.o0_2;
import v2.TextAlign;
import x2.Dp;
import x2.TextUnitKt;

import com.sylavel.comments.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import scorecard.ScalableTextKt;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

import unnamed.CommentHyperLinkTextViewDuplicate;

/**
 * Holds only static composable functions; being abstract, it is never instantiated.
 */
public abstract class CommentGuidelines {
    /**
     * Each parameter has its own three-bit slot in changed: userName in 0xe, the guideline
     * callback in 0x70 and the terms callback in 0x380; a slot that is still zero is filled in by
     * testing the argument against the composer.
     */
    public static final void commentGuidelinesAndTerms(final String userName, final Function0<Unit> onCommentGuidelineClick, final Function0<Unit> onCommentTermsConditionClick, Composer composer, final int changed) {
        int dirty = changed;
        Composer group = composer.j(1102772782);
        // Record which parameters changed so the body can be skipped when none did.
        if ((changed & 0xe) == 0) {
            // Slot value 4 means group.V reported userName as changed and 2 means it did not; both
            // values are non-zero, so the slot is never tested a second time.
            dirty = (group.V(userName) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= group.D(onCommentGuidelineClick) ? 32 : 16;
        }
        // The terms callback follows the same pattern as the others: 256 when group.D reports it,
        // 128 otherwise; a slot the caller already filled is kept as given.
        int flags = (changed & 0x380) == 0 ? dirty | (group.D(onCommentTermsConditionClick) ? 256 : 128) : dirty;
        // The mask 0x2db keeps the lowest bit and two bits of each slot, and it equals 146
        // (2|16|128) only when all three slots hold their "not reported" value; e.g. a reported
        // userName gives 4|16|128 = 148, which masks to 144, and a set lowest bit gives 147, so
        // either one sends control to the else branch.
        if ((flags & 0x2db) == 146 && group.k()) {
            group.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1102772782, flags, -1, "com.example.comments.component.CommentGuideLinesAndTerms (CommentGuidelines.kt:29)");
            }
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.a.o(), false);
            int compositeKeyHash = ComposablesKt.a(group, 0);
            CompositionLocalMap localMap = group.r();
            Modifier modifier = ComposedModifierKt.e(group, SizeKt.h(Modifier.Companion, 0.0f, 1, null));
            // Emit the box layout node that holds the guideline links.
            ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
            Function0<ComposeUiNode> constructor = uiNode.a();
            if (!(group.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            group.J();
            if (group.h()) {
                group.l(constructor);
            } else {
                group.s();
            }
            Composer updater = Updater.a(group);
            Updater.c(updater, measurePolicy, uiNode.e());
            Updater.c(updater, localMap, uiNode.g());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNode.b();
            if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, modifier, uiNode.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            int shiftedFlags = flags >> 3;
            // Shifting flags right by three moves the guideline slot into 0xe and the terms slot
            // into 0x70 of the second flags word passed to the link view; each link's full
            // sentence is built by formatting a template resource with the link text, and the bare
            // link texts are passed as separate arguments.
            CommentHyperLinkTextViewDuplicate.CommentHyperLinkTextViewDuplicate(PaddingKt.k(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.h(16), 0.0f, 2, null), i_2.b(R.string.comment_guideline, new Object[]{i_2.a(R.string.text_comment_guidelines, group, 0)}, group, 64), i_2.b(R.string.comment_term_condition, new Object[]{i_2.a(R.string.text_comment_term_condition, group, 0)}, group, 64), i_2.a(R.string.text_comment_guidelines, group, 0), i_2.a(R.string.text_comment_term_condition, group, 0), MaterialTheme.a.a(group, MaterialTheme.b).x(), null, null, TextUnitKt.g(12), ((CommentColors) group.X(CommentColorsLocal.getLocalCommentColors())).fontFamilySecondary(), onCommentGuidelineClick, onCommentTermsConditionClick, group, 100663302, shiftedFlags & 0xe | shiftedFlags & 0x70, 192);
            group.v();
            // flags & 0xe passes the userName slot at the same position, so styledTextView finds
            // it already non-zero and does not test userName again.
            styledTextView(userName, group, flags & 0xe);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = group.o();
        if (scope == null) {
            return;
        }
        scope.a(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int flags) {
                CommentGuidelines.commentGuidelinesAndTerms(userName, onCommentGuidelineClick, onCommentTermsConditionClick, composer2, RecomposeScopeImplKt.a(changed | 1));
            }
        });
    }

    /**
     * Builds the styled line with the annotated-string builder and draws it as full-width text;
     * only username affects its content.
     */
    public static final void styledTextView(final String username, Composer composer, final int changed) {
        int dirty = changed;
        Composer group = composer.j(-13890731);
        if ((changed & 0xe) == 0) {
            dirty = (group.V(username) ? 4 : 2) | changed;
        }
        // The mask 0xb keeps the lowest bit and the low two bits of the userName slot, and it
        // equals 2 only when username was not reported and the lowest bit is clear; a restart sets
        // the lowest bit, so the body always runs then.
        if ((dirty & 0xb) == 2 && group.k()) {
            group.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-13890731, dirty, -1, "com.example.comments.component.StyledTextView (CommentGuidelines.kt:60)");
            }
            group.W(1282748565);
            d_2.a_2 builder = new d_2.a_2(0, 1, null);
            // The line is built from fixed English text, "Join the " + "conversation" + ", you are
            // commenting as " + username, rather than from string resources.
            builder.append("Join the ");
            int pushStyle = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, ((CommentColors) group.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary(), null, 0L, null, null, null, 0L, null, null, null, null, 65503, null));
            // Each pushStyle is matched by a pop in a finally block, so the builder's style stack
            // stays balanced even if an append throws.
            try {
                builder.append("conversation");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(pushStyle);
            }
            builder.append(", you are commenting as ");
            int usernameStyle = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, ((CommentColors) group.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary(), null, 0L, null, null, null, 0L, null, null, null, null, 65503, null));
            try {
                // The user name is appended as given, inside a span that uses the primary font
                // family, the same span style as "conversation".
                builder.append(username);
            } finally {
                builder.pop(usernameStyle);
            }
            d_2 annotatedText = builder.n();
            group.Q();
            long fontSize = TextUnitKt.g(12);
            Modifier fillWidth = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            o0_2 textStyle = theme.c(group, themeStable).c();
            // The secondary font family, the theme colour and the fixed text settings apply to the
            // whole line, while the two primary-font spans inside the annotated text still take
            // their own font family.
            ScalableTextKt.ScalableTextWithMap(annotatedText, PaddingKt.m(fillWidth, Dp.h(16), Dp.h(8), Dp.h(16), 0.0f, 8, null), theme.a(group, themeStable).s(), fontSize, null, null, new p2.k_2(((CommentColors) group.X(CommentColorsLocal.getLocalCommentColors())).fontFamilySecondary()), 0L, null, TextAlign.h(TextAlign.b.a()), TextUnitKt.d(1.33d), 0, false, 0, 0, null, null, textStyle, group, 3072, 6, 129456);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = group.o();
        if (scope == null) {
            return;
        }
        // Re-runs styledTextView with the same username, passing changed with its lowest bit set
        // through RecomposeScopeImplKt.a.
        scope.a(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int flags) {
                CommentGuidelines.styledTextView(username, composer2, RecomposeScopeImplKt.a(changed | 1));
            }
        });
    }
}
