/*
 * Lays out one recipe step as a column: the method text, shown through MethodStepTextView with the
 * timer callback, then a caption overlay when the step's media is an Image2. The defaults bitmask
 * lets a caller omit media, leadImageUrl and modifier, which then fall back to null, null and the
 * plain Modifier. Change flags for each parameter are gathered into dirty, so the body can be
 * skipped when nothing changed, and slices of dirty are forwarded to the child calls.
 */
package app.recipe.methods;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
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
import b2.MeasurePolicy;
import d2.ComposeUiNode;

import app.recipe.model.Image2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecipeStepDetailKt {
   /**
    * Each parameter has a 3-bit slot in changed and dirty: method 14, media 112, leadImageUrl 896,
    * modifier 7168, onTimerClick 57344. defaults has one bit per parameter in the same order: 1,
    * 2, 4, 8, 16.
    */
   public static final void RecipeStepDetail(final String method, Object media, String leadImageUrl, Modifier modifier, final Function1 onTimerClick, Composer composer, final int changed, final int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(method, "method");
      Intrinsics.checkNotNullParameter(onTimerClick, "onTimerClick");
      Composer restartComposer = composer.startRestartGroup(-1744866819);
      // A defaulted parameter gets fixed bits (6 for method) instead of being compared. Those bits
      // pass the unchanged test in the skip check below.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (restartComposer.changed(method) ? 4 : 2) | changed;
      }

      // Media is never compared with its previous value; it gets the 16 mark only when defaulted,
      // which is why the skip test also requires mediaDefault.
      int mediaDefault = defaults & 2;
      if (mediaDefault != 0) {
         dirty |= 16;
      }

      int imageUrlDefault = defaults & 4;
      String imageUrl;
      if (imageUrlDefault != 0) {
         dirty |= 384;
         imageUrl = leadImageUrl;
      } else if ((changed & 896) == 0) {
         imageUrl = leadImageUrl;
         dirty |= restartComposer.changed(leadImageUrl) ? 256 : 128;
      } else {
         imageUrl = leadImageUrl;
      }

      int modifierDefault = defaults & 8;
      Modifier stepModifier;
      if (modifierDefault != 0) {
         dirty |= 3072;
         stepModifier = modifier;
      } else if ((changed & 7168) == 0) {
         stepModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
      } else {
         stepModifier = modifier;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((57344 & changed) == 0) {
         dirty |= restartComposer.changedInstance(onTimerClick) ? 16384 : 8192;
      }

      Object stepMedia;
      // Skipping requires media to be defaulted (mediaDefault equals 2) and dirty masked with
      // 46811 to equal exactly 9362. 9362 is 2+16+128+1024+8192, the unchanged mark in each of the
      // five slots. A caller that passes media, as RecipeMethodList does, therefore never skips
      // this body.
      if (mediaDefault == 2 && (46811 & dirty) == 9362 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
         stepMedia = media;
      } else {
         // Fallback values are substituted only on the path that runs the body; on the skip path
         // the raw arguments are kept for the restart lambda.
         if (mediaDefault != 0) {
            stepMedia = null;
         } else {
            stepMedia = media;
         }

         if (imageUrlDefault != 0) {
            imageUrl = null;
         }

         if (modifierDefault != 0) {
            stepModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1744866819, dirty, -1, "com.sylavel.torvitec.ui.recipe.recipeMethods.RecipeStepDetail (RecipeStepDetail.kt:14)");
         }

         int columnChanged = dirty >> 9 & 14;
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.h();
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.k();
         int policyChanged = columnChanged >> 3;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, policyChanged & 112 | policyChanged & 14);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         // The same stepModifier is applied to the column and is passed again to the text view
         // below.
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, stepModifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 factory = uiNode.getConstructor();
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
         } else {
            restartComposer.useNode();
         }

         Composer updater = Updater.a(restartComposer);
         Updater.c(updater, measurePolicy, uiNode.getSetMeasurePolicy());
         Updater.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.c(updater, materializedModifier, uiNode.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Shifting by 6 moves the modifier flags into the second slot (112) and the onTimerClick
         // flags into the third (896), matching methodStepTextView's argument order, while method
         // keeps its slot through dirty & 14.
         int textChanged = dirty >> 6;
         MethodStepTextView.methodStepTextView(method, stepModifier, onTimerClick, restartComposer, dirty & 14 | textChanged & 112 | textChanged & 896, 0);
         restartComposer.W(1889462395);
         // Only Image2 media gets an overlay; null media or any other type leaves the step as text
         // only. The overlay receives the leadImageUrl flags, which already sit in the 896 slot.
         if (stepMedia != null && stepMedia instanceof Image2) {
            MediaCaptionOverlay.mediaCaptionOverlay(null, stepMedia, imageUrl, restartComposer, dirty & 896 | 64, 1);
         }

         restartComposer.Q();
         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The lambda captures the resolved media, image URL and modifier but passes the original
         // defaults, so on a re-run each defaulted parameter is replaced with its fallback again.
         final Object restartMedia = stepMedia;
         final String restartImageUrl = imageUrl;
         final Modifier restartModifier = stepModifier;
         scope.updateScope(new Function2() {
            public final void invoke(Composer scopeComposer, int force) {
               RecipeStepDetailKt.RecipeStepDetail(method, restartMedia, restartImageUrl, restartModifier, onTimerClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            public Object invoke(Object scopeComposer, Object force) {
               this.invoke((Composer)scopeComposer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }
}
