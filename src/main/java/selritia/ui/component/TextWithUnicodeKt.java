/*
 * Shows an HTML string in a platform TextView hosted by AndroidView, so markup is parsed by
 * Html.fromHtml and links respond to taps through LinkMovementMethod. ViewFactory builds the view.
 * TextUpdate is kept in a composition slot, applies the typeface, colour, size, spacing, line
 * limit and text, and is rebuilt only when one of those inputs changes. RestartBlock re-runs the
 * function with the resolved modifier and line limit.
 */
package selritia.ui.component;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TextWithUnicodeKt {

    /**
     * content must be non-null. In defaultFlags, bit 2 replaces modifier with Modifier.Companion
     * and bit 128 replaces maxLines with Integer.MAX_VALUE. For example, defaultFlags = 130
     * applies both defaults, and 0 keeps the caller's values.
     */
    public static final void TextViewWithUnicode(String content, 
            Modifier modifier, 
            Typeface typeface, 
            long textColor, 
            float textSize, 
            float lineSpacingExtra, 
            float lineSpacingMultiplier, 
            int maxLines, 
            Composer composer, 
            int changed, 
            int defaultFlags) {
        Intrinsics.checkNotNullParameter(content, "content");

        Composer restartGroup = composer.startRestartGroup(1096012893);
        Modifier modifier2 = (defaultFlags & 2) != 0 ? Modifier.Companion : modifier;
        int maxLines2 = (defaultFlags & 128) != 0 ? Integer.MAX_VALUE : maxLines;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1096012893, changed, -1, 
                    "com.sylavel.selritia.ui.component.TextViewWithUnicode (TextWithUnicode.kt:26)");
        }

        Object consume = restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Context context = (Context) consume;

        // AndroidView calls the factory only when it first creates its view, so the typeface,
        // colour, size and spacing values are applied in the update block below.

        // Creates the TextView for AndroidView.
        final class ViewFactory extends Lambda implements Function1 {
            ViewFactory() {
                super(1);
            }

            /**
             * LinkMovementMethod is set once here, so links produced from the HTML stay clickable
             * after later text updates.
             */
            public final TextView invoke(Context it) {
                Intrinsics.checkNotNullParameter(it, "it");
                TextView textView = new TextView(it);
                textView.setMovementMethod(new LinkMovementMethod());
                return textView;
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Context) o);
            }
        }
        ViewFactory textViewRef = new ViewFactory();

        restartGroup.startReplaceGroup(324036312);
        // A new update block is built when content is reported as changed or is found changed,
        // or when a styling value changed; otherwise the stored block keeps the view as it was.
        boolean styleChanged = restartGroup.changed(typeface) | restartGroup.changed(textColor)
                | restartGroup.changed(textSize) | restartGroup.changed(lineSpacingExtra)
                | restartGroup.changed(lineSpacingMultiplier) | restartGroup.changed(maxLines2);
        // The content term checks the composer only when ((changed & 14) ^ 6) > 4. For example,
        // changed & 14 = 0 gives 6 and asks the composer, while 2 gives 4 and trusts the caller.
        // When changed & 6 equals 4 (changed & 14 = 4), content counts as changed outright.
        boolean shouldUpdate = styleChanged | ((((changed & 14) ^ 6) > 4 && restartGroup.changed(content)) || 
                (changed & 6) == 4);
        Object rememberedValue = restartGroup.rememberedValue();
        // When the slot still holds the empty marker, as on first composition, a block is built
        // even if no input changed.
        if (shouldUpdate || rememberedValue == Composer.Companion.getEmpty()) {
            final class TextUpdate extends Lambda implements Function1 {
                TextUpdate() {
                    super(1);
                }

                public final void invoke(TextView tv) {
                    Intrinsics.checkNotNullParameter(tv, "it");
                    // A null typeface leaves the TextView's current typeface in place.
                    if (typeface != null) {
                        tv.setTypeface(typeface);
                    }
                    tv.setMaxLines(maxLines2);
                    tv.setTextColor(l1.u1_2.k(textColor));
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so textSize is read as scaled pixels
                    // and follows the user's font scale.
                    tv.setTextSize(2, textSize);
                    tv.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
                    // Flag 0 is Html.FROM_HTML_MODE_LEGACY. Tags in content become spans and
                    // character references become their characters.
                    tv.setText(Html.fromHtml(content, 0));
                }

                @Override
                public Object invoke(Object o) {
                    invoke((TextView) o);
                    return Unit.INSTANCE;
                }
            }
            rememberedValue = new TextUpdate();
            restartGroup.updateRememberedValue(rememberedValue);
        }
        Function1 updateBlock = (Function1) rememberedValue;
        restartGroup.endReplaceGroup();
        // Only changed & 112, the modifier's bits, is forwarded. AndroidView receives the same
        // block instance until one of the inputs above changes.
        AndroidView_androidKt.AndroidView(textViewRef, modifier2, 
                updateBlock, restartGroup, changed & 112, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // The restart passes the resolved modifier2 and maxLines2 with the unchanged defaultFlags,
        // so the same defaults are applied again and the values match the first call.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(Composer it, int num) {
                    TextViewWithUnicode(content, modifier2, typeface, textColor, textSize, 
                            lineSpacingExtra, lineSpacingMultiplier, maxLines2, 
                            it, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 
                            defaultFlags);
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
