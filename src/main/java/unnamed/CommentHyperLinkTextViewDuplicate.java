/*
 * Draws two sentences joined into one clickable Compose text, with a chosen link substring in each
 * sentence given its own style and tag, so a tap on it invokes the matching handler. The
 * composable records which arguments are defaulted or changed in two dirty masks and returns early
 * when all are unchanged. Otherwise it resolves defaults, assembles the annotated string and base
 * style, remembers a click listener, and calls ClickableTextKt.a. Before returning, it registers a
 * block that recomposes it with the resolved values. Each group it opens is closed on every path.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.font.FontFamily;
import p2.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import compose.foundation.text.ClickableTextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l1.Color;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.text.StringsKt;

import v2.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import k2.AnnotatedString;
import k2.SpanStyle;
import k2.TextStyle;

import x2.TextUnit;

public abstract class CommentHyperLinkTextViewDuplicate {
    /**
     * changed, changed1 and defaults are runtime-supplied. changed has three-bit slots for the
     * first ten arguments and changed1 for the two handlers. Bit i of defaults marks argument i as
     * omitted, from 1 for modifier to 0x800 for the second handler. Six arguments receive default
     * values below; the string bits only set their slot.
     */
    public static final void CommentHyperLinkTextViewDuplicate(Modifier modifier, String commentGuideLineText,
            String commentTermsConditionText, String commentGuideLineHyperLink, String commentTermsConditionHyperLink,
            long hyperLinkTextColor, FontWeight hyperLinkFontWeight, TextDecoration hyperLinkTextDecoration,
            long fontSize, FontFamily fontFamily, Function0 onCommentGuideLineClick,
            Function0 onCommentTermsConditionClick, Composer composerImpl, int changed, int changed1, int defaults) {
        // changed is never assigned, so the restart block can capture it directly while dirty
        // accumulates this call's results.
        int dirty = changed;
        // These six non-null checks throw before any group starts; modifier, weight, decoration
        // and font family are left unchecked.
        Intrinsics.checkNotNullParameter(commentGuideLineText, "guideLineText");
        Intrinsics.checkNotNullParameter(commentTermsConditionText, "termsConditionText");
        Intrinsics.checkNotNullParameter(commentGuideLineHyperLink, "guideLineHyperLink");
        Intrinsics.checkNotNullParameter(commentTermsConditionHyperLink, "termsConditionHyperLink");
        Intrinsics.checkNotNullParameter(onCommentGuideLineClick, "onCommentGuideLineClick");
        Intrinsics.checkNotNullParameter(onCommentTermsConditionClick, "onCommentTermsConditionClick");
        // The trace call below reuses this key, which must stay constant across compositions for
        // the composer to line up this call's slots.
        Composer composerImpl2 = composerImpl.startRestartGroup(1098185356);
        // Record for each argument whether it is defaulted, changed or unchanged.
        int modifierDefaulted = defaults & 1;
        // Modifier owns bits 1-3: 6 means defaulted, 4 unequal to the previous composition and 2
        // equal. The comparison runs only when the caller's slot is zero.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl2.changed(modifier) ? 4 : 2) | changed;
        }
        // 16 is the unchanged value for slot 1, used again for the second handler.
        int notChangedBit = 16;
        // Slots 1-4 hold the strings, each value being the slot-0 value shifted three bits per
        // slot; 16384 is 4 << 12 for a changed terms link.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl2.changed(commentGuideLineText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl2.changed(commentTermsConditionText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl2.changed(commentGuideLineHyperLink) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl2.changed(commentTermsConditionHyperLink) ? 16384 : 8192;
        }
        int colorDefaulted = defaults & 0x20;
        if (colorDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl2.changed(hyperLinkTextColor) ? 131072 : 65536;
        }
        int fontWeightDefaulted = defaults & 0x40;
        if (fontWeightDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl2.changed(hyperLinkFontWeight) ? 1048576 : 524288;
        }
        int textDecorationDefaulted = defaults & 0x80;
        if (textDecorationDefaulted != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl2.changed(hyperLinkTextDecoration) ? 8388608 : 4194304;
        }
        int fontSizeDefaulted = defaults & 0x100;
        if (fontSizeDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl2.changed(fontSize) ? 67108864 : 33554432;
        }
        // Slot 9 (bits 28-30) is fontFamily; when defaulted it is marked unchanged, not static,
        // and otherwise compared only if the caller left the slot at zero.
        if ((changed & 0x70000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && composerImpl2.changed(fontFamily) ? 536870912 : 268435456;
        }
        int dirty1;
        // The handlers occupy slots 0 and 1 of dirty1 and are compared with changedInstance.
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl2.changedInstance(onCommentGuideLineClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composerImpl2.changedInstance(onCommentTermsConditionClick) ? 32 : notChangedBit;
        }
        Modifier currentModifier;
        FontWeight currentFontWeight;
        TextDecoration currentTextDecoration;
        FontFamily currentFontFamily;
        // Skip the body when nothing changed and the composer allows skipping.
        if ((0x5b6db6db & dirty) == 306783378 && (dirty1 & 0x5b) == 18 && composerImpl2.getSkipping()) {
            // The arguments are still copied because the restart block below needs them.
            composerImpl2.skipToGroupEnd();
            currentModifier = modifier;
            currentFontWeight = hyperLinkFontWeight;
            currentTextDecoration = hyperLinkTextDecoration;
            currentFontFamily = fontFamily;
        } else {
            composerImpl2.startDefaults();
            // A set bit 0, as passed by the restart block, means the defaults were already
            // resolved. They are reused unless the composer has invalidated defaults.
            if ((changed & 1) != 0 && !composerImpl2.getDefaultsInvalid()) {
                composerImpl2.skipToGroupEnd();
                currentModifier = modifier;
                currentFontWeight = hyperLinkFontWeight;
                currentFontFamily = fontFamily;
                // A defaulted fontFamily's bits 28-30 are zeroed here just as in the branch that
                // computes the default.
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
                currentTextDecoration = hyperLinkTextDecoration;
            } else {
                // Modifier.Companion is the empty modifier, and the defaulted decoration is
                // underline.
                currentModifier = modifierDefaulted != 0 ? Modifier.Companion : modifier;
                hyperLinkTextColor = colorDefaulted != 0 ? Color.Companion.h() : hyperLinkTextColor;
                currentFontWeight = fontWeightDefaulted != 0 ? FontWeight.Companion.getNormal() : hyperLinkFontWeight;
                currentTextDecoration = textDecorationDefaulted != 0 ? TextDecoration.Companion.getUnderline() : hyperLinkTextDecoration;
                fontSize = fontSizeDefaulted != 0 ? TextUnit.Companion.a() : fontSize;
                if ((defaults & 0x200) != 0) {
                    currentFontFamily = FontFamily.Companion.getDefault();
                    dirty &= 0x8fffffff;
                } else {
                    currentFontFamily = fontFamily;
                }
            }
            composerImpl2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1098185356, dirty, dirty1,
                        "CommentHyperLinkTextViewDuplicate (CommentHyperLinkTextViewDuplicate.kt:28)");
            }
            // Both texts joined by a space; each hyperlink is styled and tagged with its own text.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.append(commentGuideLineText);
            // Only the first case-sensitive match counts. Example: "See the rules" (13 characters)
            // with link "rules" yields start 8 and end 13.
            int commentGuideLineStartPosition = StringsKt.indexOf(commentGuideLineText, commentGuideLineHyperLink, 0, false);
            int commentGuideLineEndPosition = commentGuideLineStartPosition + commentGuideLineHyperLink.length();
            long textFontSize;
            // textFontSize is set inside this call and then shared by all later spans and the base
            // style.
            builder.addStyle(new SpanStyle(hyperLinkTextColor, textFontSize = fontSize, currentFontWeight, null, null, null, null, 0L, null, null, null, 0L, currentTextDecoration, null, null, null,
                    61432, null), commentGuideLineStartPosition, commentGuideLineEndPosition);
            // Lookups in the listener go by this tag, so identical link strings in both sentences
            // end up sharing one tag.
            builder.addStringAnnotation(commentGuideLineHyperLink, commentGuideLineHyperLink, commentGuideLineStartPosition, commentGuideLineEndPosition);
            // Gives the entire first sentence, 0 to its length, the same font size as its link.
            builder.addStyle(new SpanStyle(0L, textFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null,
                    65533, null), 0, commentGuideLineText.length());
            // No span covers the space, so second-sentence offsets add the first length plus one.
            builder.append(" ");
            builder.append(commentTermsConditionText);
            // Maps the offset into the joined text. Example: after "See the rules", "Agree to
            // terms" with link "terms" gives 9 + 13 + 1 = 23 and end 28, which is the full length.
            int commentTermsConditionStartPosition = StringsKt.indexOf(commentTermsConditionText, commentTermsConditionHyperLink, 0, false) + commentGuideLineText.length() + 1;
            int commentTermsConditionEndPosition = commentTermsConditionHyperLink.length() + commentTermsConditionStartPosition;
            builder.addStyle(new SpanStyle(hyperLinkTextColor, textFontSize, currentFontWeight, null, null, null, null, 0L, null, null, null, 0L, currentTextDecoration, null, null, null, 61432,
                    null), commentTermsConditionStartPosition, commentTermsConditionEndPosition);
            builder.addStringAnnotation(commentTermsConditionHyperLink, commentTermsConditionHyperLink, commentTermsConditionStartPosition, commentTermsConditionEndPosition);
            // This range ends at the end of the joined text.
            builder.addStyle(new SpanStyle(0L, textFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null,
                    65533, null), commentGuideLineText.length() + 1, commentGuideLineText.length() + 1 + commentTermsConditionText.length());
            AnnotatedString annotatedString = builder.toAnnotatedString();
            int textAlign = TextAlign.Companion.a();
            FontWeight defaultFontWeight = FontWeight.Companion.getNormal();
            int fontStyle = FontStyle.Companion.b();
            // All characters start from hyperLinkTextColor, the font size, a normal weight and
            // currentFontFamily; the link spans then replace the weight and add the decoration.
            TextStyle textStyle = new TextStyle(hyperLinkTextColor, textFontSize, defaultFontWeight, FontStyle.c(fontStyle), null, currentFontFamily, null, 0L, null, null, null, 0L, null, null, null,
                    textAlign, 0, 0L, null, null, null, 0, 0, null, 16744400, null);
            composerImpl2.startReplaceableGroup(-2108591845);
            // A new listener is built when the annotated string differs or a link or handler slot
            // shows its changed value (2048 and 16384 in dirty, 4 and 32 in dirty1). The
            // non-short-circuit | makes changed(annotatedString) run every pass, so its value is
            // always recorded.
            boolean invalidate = composerImpl2.changed(annotatedString) | (dirty & 0x1c00) == 2048 | (dirty1 & 0xe) == 4 | (dirty & 0xe000) == 16384
                    | (dirty1 & 0x70) == 32;
            Object it = composerImpl2.rememberedValue();
            // An empty remembered value means nothing was stored yet, as on first composition.
            if (invalidate || it == Composer.Companion.getEmpty()) {
                // Calls the handler of the hyperlink under the clicked character.
                final class HyperLinkClickListener extends Lambda implements Function1 {
                    HyperLinkClickListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        // Unboxes the Number to int and yields Unit, as required for Function1.
                        invoke(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int pos) {
                        // Each tag is checked separately. An offset tagged by both calls both
                        // handlers, while the space between the sentences matches neither.
                        if ((androidx.compose.ui.text.AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedString.getStringAnnotations(commentGuideLineHyperLink, pos, pos)) != null) {
                            onCommentGuideLineClick.invoke();
                        }
                        if ((androidx.compose.ui.text.AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedString.getStringAnnotations(commentTermsConditionHyperLink, pos, pos)) != null) {
                            onCommentTermsConditionClick.invoke();
                        }
                    }
                }
                it = new HyperLinkClickListener();
                // The stored listener is reused until a key changes.
                composerImpl2.updateRememberedValue(it);
            }
            Function1 clickListener = (Function1) it;
            composerImpl2.endReplaceableGroup();
            // Shifting dirty left by three and masking 0x70 puts modifier's state into slot 1, its
            // position in this call; an unchanged 2 becomes 16.
            ClickableTextKt.a(annotatedString, currentModifier, textStyle, false, 0, 0, null, clickListener, composerImpl2, dirty << 3 & 0x70, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When no scope is returned, no restart block is registered.
        ScopeUpdateScope scope = composerImpl2.endRestartGroup();
        if (scope != null) {
            // The local class may capture only effectively final variables, and hyperLinkTextColor
            // and fontSize were reassigned, hence these copies.
            Modifier finalModifier = currentModifier;
            long finalColor = hyperLinkTextColor;
            FontWeight finalFontWeight = currentFontWeight;
            TextDecoration finalTextDecoration = currentTextDecoration;
            long finalFontSize = fontSize;
            FontFamily finalFontFamily = currentFontFamily;
            // Re-runs this composable with the same arguments on recomposition.
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void render(Composer composer, int force) {
                    // Resolved values plus a set bit 0 make the defaults branch keep them rather
                    // than recompute; defaults is forwarded as received.
                    CommentHyperLinkTextViewDuplicate.CommentHyperLinkTextViewDuplicate(finalModifier, commentGuideLineText, commentTermsConditionText, commentGuideLineHyperLink, commentTermsConditionHyperLink, finalColor, finalFontWeight, finalTextDecoration, finalFontSize, finalFontFamily, onCommentGuideLineClick, onCommentTermsConditionClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The composer runs this block when the scope needs recomposing.
            scope.updateScope(new RecomposeBlock());
        }
    }
}
