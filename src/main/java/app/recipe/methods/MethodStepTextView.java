/*
 * Renders HTML text as an Android TextView hosted in a Compose column and box. The composable
 * reads the context and design tokens, loads two fonts and a text color, and then hands a factory
 * and an update block to AndroidView. The factory builds and styles the view, while the update
 * block parses the HTML, swaps bold style spans for the bold font and deletes every literal
 * TimerIcon marker before setting the text. The two static helpers do the span and marker work on
 * any SpannableStringBuilder.
 */
package app.recipe.methods;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.widget.TextView;

import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import b2.MeasurePolicy;

import com.sylavel.torvitec.ui.recipe.recipeMethods.CustomTypefaceSpan;

import d2.ComposeUiNode;

import e1.Alignment;

import java.util.Iterator;

import l1.ColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import kotlin.Unit;
import x2.Dp;

public abstract class MethodStepTextView {
    /**
     * Only htmlText is checked for changes, in slot 14. In i, bit 2 defaults the modifier.
     */
    public static final void methodStepTextView(String htmlText, Modifier modifier, Function1 onTimerClick, Composer composer, int $changed, int i) {
        Intrinsics.checkNotNullParameter(htmlText, "htmlText");
        Intrinsics.checkNotNullParameter(onTimerClick, "onTimerClick");
        Composer $composer = composer.startRestartGroup(-195144488);
        int $dirty = $changed;
        if ((i & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer.changed((Object) htmlText) ? 4 : 2;
        }
        Modifier modifier2;
        // The mask 11 keeps the force bit and two bits of the htmlText slot. The body is skipped
        // only when the text is reported unchanged (2), no rerun was forced and the composer
        // allows skipping. A new modifier alone does not lead to recomposition here.
        if (($dirty & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = (i & 2) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-195144488, $dirty, -1, "com.sylavel.torvitec.ui.recipe.recipeMethods.MethodStepTextView (MethodStepTextView.kt:44)");
            }
            // Each design-token read goes through consume, so the fonts and color follow the
            // current theme each time the body runs.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // ResourcesCompat.getFont may return null; the bold font is null-checked when the
            // text is built, whereas the normal one is passed to the view unchecked.
            Typeface fontPrimaryBold = ResourcesCompat.getFont(context, ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getFontPrimaryBold());
            Typeface fontPrimaryNormal = ResourcesCompat.getFont(context, ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getFontPrimaryNormal());
            // The int stored here is the one the view factory passes to setTextColor.
            int textColor = ColorKt.k(((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary($composer, 0));
            ColorKt.k(((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary());
            Modifier.Companion companion = Modifier.Companion;
            // The caller's modifier is widened to full width before the rest of the chain is
            // added.
            Modifier padding = PaddingKt.m(SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null), 0.0f, 0.0f, Dp.h(8), 0.0f, 11, null);
            Arrangement.Vertical top = Arrangement.INSTANCE.h();
            Alignment.Horizontal alignmentStart = Alignment.Companion.k();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentStart, $composer, 0);
            int hashKey = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, padding);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory = companion2.getConstructor();
            // Both nodes below keep the same emission order: applier check, start, create on
            // insert or reuse, then measure policy, locals, key hash (written only on insert or
            // change) and modifier. Each node is closed by an endNode further down.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer columnComposer = Updater.a($composer);
            Updater.c(columnComposer, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.c(columnComposer, localMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(hashKey))) {
                columnComposer.updateRememberedValue(Integer.valueOf(hashKey));
                columnComposer.apply(Integer.valueOf(hashKey), setCompositeKeyHash);
            }
            Updater.c(columnComposer, materializedModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.o(), false);
            int hashKey2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            // The inner box gets a bare modifier, so width and padding are set only on the column.
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer, companion);
            Function0 factory2 = companion2.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }
            Composer boxComposer = Updater.a($composer);
            Updater.c(boxComposer, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.c(boxComposer, localMap2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(hashKey2))) {
                boxComposer.updateRememberedValue(Integer.valueOf(hashKey2));
                boxComposer.apply(Integer.valueOf(hashKey2), setCompositeKeyHash2);
            }
            Updater.c(boxComposer, materializedModifier2, companion2.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The factory runs when AndroidView creates its view, so these settings are applied at
            // creation, not on every recomposition.
            final class TextViewFactory extends Lambda implements Function1 {
                TextViewFactory() {
                    super(1);
                }

                public final TextView invoke(Context ctx) {
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    TextView view = new TextView(ctx);
                    Typeface typeface = fontPrimaryNormal;
                    int color = textColor;
                    // Shadow color 0 is fully transparent, so the 48-pixel horizontal offset draws
                    // nothing visible.
                    view.setShadowLayer(1.0f, 48.0f, 0.0f, 0);
                    view.setTypeface(typeface);
                    // Alignment 2 is text-start. Size unit 2 is scaled pixels, giving 18sp.
                    // Justification mode 1 is inter-word, and line height is 1.2 times the normal
                    // spacing.
                    view.setTextAlignment(2);
                    view.setTextColor(color);
                    view.setTextSize(2, 18.0f);
                    view.setJustificationMode(1);
                    view.setLineSpacing(0.0f, 1.2f);
                    // LinkMovementMethod lets links that come from the HTML respond to taps.
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                    return view;
                }

                @Override
                public Object invoke(Object o) {
                    return invoke((Context) o);
                }
            }
            // The update block runs after the view is made and again on later updates. Each time
            // it rebuilds the whole text from htmlText rather than patching the old text.
            final class TextViewUpdater extends Lambda implements Function1 {
                TextViewUpdater() {
                    super(1);
                }

                public final void invoke(TextView textView) {
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    // Mode 0 is the legacy HTML mode, which turns bold tags into StyleSpans of
                    // style 1. Those are the spans that applyBoldSpans replaces.
                    Spanned spanned = HtmlCompat.fromHtml(htmlText, 0);
                    SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
                    Typeface typeface = fontPrimaryBold;
                    Intrinsics.checkNotNull(typeface);
                    MethodStepTextView.applyBoldSpans(builder, typeface);
                    // SpannableStringBuilder shifts existing spans when text is deleted, so the
                    // bold ranges set just before stay on the right words.
                    MethodStepTextView.removeTimerIcons(builder, context);
                    textView.setText(builder);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((TextView) o);
                    return Unit.INSTANCE;
                }
            }
            AndroidView_androidKt.AndroidView(new TextViewFactory(), null, new TextViewUpdater(), $composer, 0, 2);
            // The first endNode closes the box and the second closes the column, matching the
            // order in which they were started.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The rerun reuses the original htmlText and callback with the settled modifier, and sets
        // the force bit so the skip test fails.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changed) {
                    MethodStepTextView.methodStepTextView(htmlText, restartModifier, onTimerClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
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

    /**
     * Replaces each bold StyleSpan with a CustomTypefaceSpan over the same range, using flag 33
     * (exclusive at both ends) so text inserted at its edges is not covered. Only style 1, plain
     * bold, matches; bold-italic (3) and italic spans are left alone. getSpans returns an array,
     * so removing spans inside the loop does not disturb the iteration.
     */
    public static final void applyBoldSpans(SpannableStringBuilder spannable, Typeface fontBold) {
        Intrinsics.checkNotNullParameter(spannable, "spannable");
        Intrinsics.checkNotNullParameter(fontBold, "fontBold");
        for (StyleSpan styleSpan : (StyleSpan[]) spannable.getSpans(0, spannable.length(), StyleSpan.class)) {
            if (styleSpan.getStyle() == 1) {
                int start = spannable.getSpanStart(styleSpan);
                int end = spannable.getSpanEnd(styleSpan);
                spannable.setSpan(new CustomTypefaceSpan((String) null, fontBold), start, end, 33);
                spannable.removeSpan(styleSpan);
            }
        }
    }

    /**
     * Deletes every literal TimerIcon substring and inserts nothing in its place. Example: "Boil
     * TimerIcon 5 min" becomes "Boil  5 min".
     */
    public static final void removeTimerIcons(SpannableStringBuilder spannable, Context context) {
        Intrinsics.checkNotNullParameter(spannable, "spannable");
        Intrinsics.checkNotNullParameter(context, "context");
        Regex regex = new Regex("TimerIcon");
        MatchResult match = regex.find(spannable, 0);
        while (match != null) {
            int first = match.getRange().getFirst();
            // 9 is the length of "TimerIcon"
            spannable.delete(first, first + 9);
            // The search restarts at first because the text after the deleted marker now begins
            // there. Starting from the old end would skip up to 9 characters.
            match = regex.find(spannable, first);
        }
    }
}
