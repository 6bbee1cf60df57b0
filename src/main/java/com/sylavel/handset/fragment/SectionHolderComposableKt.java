/*
 * Compose entry point that shows a SectionHolderFragment for a list of sections inside a fragment
 * container run by the given FragmentManager.
 */
package com.sylavel.handset.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.composables.FragmentContainerKt;

public final class SectionHolderComposableKt {
   /**
    * Each run builds a new SectionHolderFragment from sections and hands it to fragmentContainer,
    * all within a restart group; on recomposition the registered block calls this function again
    * with the same sections and manager.
    */
   public static final void SectionHolderComposable(List sections, FragmentManager fragmentManager, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(sections, "sections");
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      // The restart group lets Compose re-run only this function when its inputs change; the
      // matching endRestartGroup below must be reached on every path.
      Composer composer = $composer.startRestartGroup(-914780916);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-914780916, $changed, -1, "com.sylavel.handset.fragment.SectionHolderFragmentComposable (TopicsFragment.kt:61)");
      }

      SectionHolderFragment fragment = SectionHolderFragment.newInstanceWithOptions(sections, new SectionHolderFragment.DefaultPageAdapterFactory(), false, 7);
      // Throws NullPointerException if the factory method returned null, so fragmentContainer
      // never gets a null fragment.
      Intrinsics.checkNotNull(fragment);
      FragmentContainerKt.fragmentContainer(null, fragmentManager, fragment, null, s0.l_2.of(composer), 576, 9);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // A null scope means Compose has nothing to restart, so no re-run block is registered.
      if (scope != null) {
         // Re-runs this composable with the same arguments on recomposition
         final class RecomposeBlock extends Lambda implements Function2 {
            RecomposeBlock() {
               super(2);
            }

            public final void invoke(Composer innerComposer, int changed) {
               // Passes the caller's change flags with the lowest bit set, run through
               // updateChangedFlags, so the re-run is not skipped.
               SectionHolderComposable(sections, fragmentManager, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object innerComposer, Object changed) {
               // Bridges the generic Function2 call: unboxes the flags to int and returns Unit
               // because the typed version returns nothing.
               invoke((Composer) innerComposer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeBlock());
      }

   }
}
