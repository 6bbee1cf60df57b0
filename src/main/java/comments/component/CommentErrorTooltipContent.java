/*
 * Composes the content shown inside a tooltip: a single layout node built from a sized,
 * background-colored modifier, with the localized comment-error message drawn in it by
 * ScalableText. MyCommentItemLambdas wraps the shared instance as a composable lambda under the
 * same key this body passes to traceEventStart, and invoke adapts the untyped Function3 call into
 * composeTooltip. Node emission keeps the runtime's fixed order: open a new or reused node, apply
 * its properties, emit the child text, then end the node.
 */
package comments.component;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import o0.MaterialTheme;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import s0.Updater;
import androidx.compose.ui.Alignment;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import x2.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.sylavel.comments.R;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.o2_2;

import scorecard.ScalableTextKt;

final class CommentErrorTooltipContent extends Lambda implements Function3 {
    /**
     * Holds no fields, so this one instance is shared wherever it is referenced.
     */
    public static final CommentErrorTooltipContent Instance = new CommentErrorTooltipContent();

    CommentErrorTooltipContent() {
        // Arity 3 matches the three invoke parameters: the tooltip scope, the composer and the
        // changed flags.
        super(3);
    }

    /**
     * There is no skip check here, unlike the preview lambdas, so the body runs each time the
     * lambda is invoked; tracing brackets the work only while a trace is in progress.
     */
    public final void composeTooltip(TooltipScope tooltipScope, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1673464488, changed, -1, "com.sylavel.comments.component.ComposableSingletons$MyCommentItemKt.lambda-1.<anonymous> (MyCommentItem.kt:139)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The values 240 and 86 each go through Dp.h and are applied in that order to the
        // companion modifier; the background is then layered onto this result.
        Modifier sizedModifier = SizeKt.i(SizeKt.v(companion, Dp.h(240)), Dp.h(86));
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.b;
        // Both the color and the second argument are read from the current composition, so they
        // follow theme changes on recomposition.
        Modifier backgroundModifier = BackgroundKt.c(sizedModifier, materialTheme.a(composer, themeStable).s(), o2_2.a.a(composer, o2_2.c));
        // Box layout node that hosts the tooltip text
        MeasurePolicy boxMeasurePolicy = BoxKt.h(e1.Alignment.a.m(), false);
        // The composite key hash and the composition-local map are read before the node is opened,
        // because they describe this position in the composition and are written into the node
        // further down.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // The background modifier goes through ComposedModifierKt.e with this composer before the
        // modifier setter below stores it on the node.
        Modifier materialized = ComposedModifierKt.e(composer, backgroundModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        // Emitting a UI node needs the composer's applier to be an Applier; otherwise
        // invalidApplier is called before any node is touched.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition the node is built with the ComposeUiNode constructor; on
        // recomposition the existing node is reused, so the property updates that follow must work
        // for both cases.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when the remembered value differs: a
        // remembered 42 with a current hash of 42 skips the setter, while a current hash of 43
        // remembers 43 and applies it.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        Updater.c(updater, materialized, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The text is emitted between opening and ending the node, which makes it the node's
        // child.
        String stringResource = StringResources_androidKt.stringResource(R.string.comment_error_tooltip_msg, composer, 0);
        long textColor = materialTheme.a(composer, themeStable).a();
        long fontSize = TextUnitKt.getSp(14);
        // The message comes from the comment_error_tooltip_msg resource at 14 sp, colored from the
        // theme, with the primary font family read from the CommentColors composition local; the
        // trailing integer arguments are passed through as given.
        ScalableTextKt.ScalableText(stringResource, PaddingKt.i(companion, Dp.h(8)), textColor, fontSize, null, null, new p2.k_2(((CommentColors) composer.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary()), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
        // endNode closes the node opened by startReusableNode; without it the node group would
        // stay unbalanced.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes the changed flags through Number so any boxed integer type is accepted, and
        // returns Unit because the Function3 contract needs an Object result.
        composeTooltip((TooltipScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
