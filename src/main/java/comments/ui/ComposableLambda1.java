/*
 * Supplies the content of a lazy-list item built as a box. Instead of calling Box, it emits the
 * layout node directly. It gathers a top-start measure policy, the composition locals, the
 * composite key hash and the materialized modifier, creates or reuses the node and writes those
 * values onto it. It then passes a box-aligned modifier and a theme colour to ProgressIndicatorKt
 * before closing the node.
 */
package comments.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import s0.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import x2.Dp;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.ProgressIndicatorKt;

final class ComposableLambda1 extends Lambda implements Function3 {
    public static final ComposableLambda1 INSTANCE = new ComposableLambda1();

    ComposableLambda1() {
        super(3);
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When the flags show nothing changed and the composer may skip, the previous output stays
        // and the node is not touched.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(865948460, $changed, -1, "com.sylavel.comments.ui.ComposableSingletons$MyActivityScreenKt.lambda-1.<anonymous> (MyActivityScreen.kt:387)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.h(100));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            // The instanceof check fails for null or any other applier type, and invalidApplier is
            // called in that case.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            // On first composition a new node comes from the companion's constructor factory; on
            // recomposition the existing node at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }

            Composer updater = Updater.a($composer);
            Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The hash setter runs only when inserting or when the remembered hash differs, so
            // recomposing with the same hash writes nothing. The value is remembered before
            // applying, so the next comparison sees it.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            Updater.c(updater, materializedModifier, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The indicator takes the comment colors' primary action colour (the local's indicator colour), so it
            // follows the surrounding theme.
            long indicatorColor = ((CommentColors) $composer.consume(CommentColorsLocal.getLocalCommentColors())).actionColorPrimary(s0.Composer.of($composer), 8);
            ProgressIndicatorKt.a(boxScope.align(modifierCompanion, e1.Alignment.a.e()), indicatorColor, 0.0F, 0L, 0, $composer, 0, 28);
            // endNode closes the node opened by startReusableNode, so everything emitted between
            // the two calls becomes that node's content.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    /**
     * Untyped bridge used through Function3: it unboxes the flags and returns Unit.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
