/*
 * Shows a progress indicator inside a single layout node whose modifier carries the surface colour
 * from the app's design token. The node is built in the usual order: measure policy, composition
 * locals, key hash, then modifier. The indicator is then emitted as its only child before endNode
 * closes it. Having no parameters, it skips only when the caller passes 0 and the composer reports
 * skipping, and it re-registers itself for recomposition.
 */
package ui.component;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.t_2;
import o0.ProgressIndicatorKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import s0.Updater;
import e1.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.AppThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class LoadingScreenKt {
   public static final void LoadingScreen(Composer composer, final int $$changed) {
      s0.Composer it = s0.Composer.of(composer).startRestartGroup(-571024598);
      // Any nonzero $$changed bypasses the skip and emits the node again.
      if ($$changed == 0 && it.getSkipping()) {
         it.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-571024598, $$changed, -1, "com.acme.torvitec.ui.component.LoadingScreen (LoadingScreen.kt:15)");
         }

         Alignment alignment = Alignment.Companion.e();
         // The colour is read from the design token through consume, so the background follows
         // whichever token is provided at this point.
         Modifier modifier = b_2.d(t_2.f(Modifier.Companion, 0.0F, 1, null), ((TorviTecDesignToken) it.consume(AppThemeLocals.getLocalDesignToken())).getSurfaceColor(it, 0), null, 2, null);
         MeasurePolicy measurePolicy = f_2.h(alignment, false);
         int keyHash = ComposablesKt.getCurrentCompositeKeyHash(it, 0);
         CompositionLocalMap localMap = it.getCurrentCompositionLocalMap();
         Modifier materializedModifier = androidx.compose.ui.c_2.e(it, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         // If the applier is not the expected Applier type, invalidApplier is called before any
         // node is created.
         if (!(it.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         it.startReusableNode();
         // A fresh node is created only while inserting; on later passes useNode reuses the
         // existing one.
         if (it.getInserting()) {
            it.createNode(factory);
         } else {
            it.useNode();
         }

         Composer updater = Updater.a(it);
         Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setKeyHash = node.getSetCompositeKeyHash();
         // The key hash is applied only when inserting or when it differs from the remembered
         // value.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
         }

         Updater.c(updater, materializedModifier, node.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Emitted after all node setters run and before endNode, making it the node's child.
         ProgressIndicatorKt.a(null, 0L, 0.0F, 0L, 0, it, 0, 31);
         it.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = it.endRestartGroup();
      if (scope != null) {
         // Re-invokes this composable on recomposition
         final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
               LoadingScreenKt.LoadingScreen(nextComposer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeLambda());
      }

   }
}
