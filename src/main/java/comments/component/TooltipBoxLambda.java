/*
 * Builds the content of a tooltip box as one layout node holding the comment_error_tooltip_msg
 * string. That string is passed to ScalableText at 14 sp, with an 8 dp PaddingKt modifier, a
 * colour from MaterialTheme and the primary font family from CommentColors. The node is emitted by
 * hand: a modifier chain from SizeKt and BackgroundKt, a measure policy from BoxKt.h, the
 * composite key hash and the current composition locals are gathered first. They are then attached
 * to the node between startReusableNode and endNode. TooltipBoxLambdas wraps the single INSTANCE
 * under key 562710805.
 */
package comments.component;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import o0.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import s0.Updater;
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
import scorecard.ScalableTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.o2_2;
import androidx.compose.material3.TooltipScope;

final class TooltipBoxLambda extends Lambda implements Function3 {

    public static final TooltipBoxLambda INSTANCE = new TooltipBoxLambda();

    TooltipBoxLambda() {
        super(3);
    }

    public final void render(TooltipScope tooltipBox, Composer composer2, int i) {
        Intrinsics.checkNotNullParameter(tooltipBox, "$this$TooltipBox");
        // This body has no skip branch, so every invocation reruns the whole node setup and text
        // even when the flags are unchanged.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(562710805, i, -1, "com.sylavel.comments.component.ComposableSingletons$ReplyCommentItemKt.lambda-1.<anonymous> (ReplyCommentItem.kt:118)");
        }
        Modifier modifier = Modifier.Companion;
        Modifier sizeModifier = SizeKt.i(SizeKt.v(modifier, Dp.h(240)), Dp.h(86));
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStability = MaterialTheme.b;
        Modifier backgroundModifier = BackgroundKt.c(sizeModifier, materialTheme.a(composer2, themeStability).s(), o2_2.a.a(composer2, o2_2.c));
        MeasurePolicy boxMeasurePolicy = BoxKt.h(e1.c_2.a.m(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, backgroundModifier);
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 constructor = uiNode.getConstructor();
        // invalidApplier is called when the composer's applier is not an Applier, before any node
        // is started.
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // startReusableNode opens a node group that endNode closes after the text. The text
        // becomes part of this node because it is composed between those two calls.
        composer2.startReusableNode();
        // While inserting, a new node is built from ComposeUiNode's constructor; on recomposition
        // the existing node is reused through useNode instead.
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        Composer nodeComposer = Updater.a(composer2);
        // The measure policy, the composition locals and, further down, the materialized modifier
        // are each handed to Updater.c together with the matching ComposeUiNode setter.
        Updater.c(nodeComposer, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(nodeComposer, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is stored and applied only when the node is new or the remembered hash
        // differs, for example when a different hash arrives at the same position. Recompositions
        // with the same hash skip the setter.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
            nodeComposer.updateRememberedValue(currentCompositeKeyHash);
            nodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.c(nodeComposer, materializeModifier, uiNode.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        String stringResource = StringResources_androidKt.stringResource(R.string.comment_error_tooltip_msg, composer2, 0);
        long textColor = materialTheme.a(composer2, themeStability).a();
        long sp = TextUnitKt.getSp(14);
        ScalableTextKt.ScalableText(stringResource, PaddingKt.i(modifier, Dp.h(8)), textColor, sp, null, null, new p2.k_2(((CommentColors) composer2.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary()), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 130992);
        // endNode must pair with the startReusableNode above, so any early return between them
        // would leave the node group open.
        composer2.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render( (TooltipScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
