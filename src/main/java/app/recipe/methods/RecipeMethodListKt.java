/*
 * Renders a recipe's method section as a vertical column: a heading from the method string
 * resource, then for each entry in the model's method steps a numbered label, and, when the step
 * text formats to a non-null value, a detail block followed by a divider. RecipeMethodList runs
 * the loop. It calls StepStyling for each label and RecipeStepDetailKt.RecipeStepDetail for each
 * body, and passes onTimerClick through unchanged. Both functions register a restart lambda at the
 * end so the runtime can re-run either one alone with the same arguments.
 */
package app.recipe.methods;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.res.StringResources_androidKt;
import p2.FontFamily;
import p2.FontWeight;
import x2.Dp;
import x2.TextUnitKt;

import app.recipe.RecipeMethodsSectionModel;
import ui.component.HorizontalDividerNCAKt;
import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecPadding;

import com.sylavel.torvitec.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import v20.StringsKt;

import o0.m2_2;

import torvitec.utils.RecipeMapper;

public abstract class RecipeMethodListKt {
   /**
    * Both parameters must be non-null, and this is checked first. The model's step list and media
    * map may each be null; with a null step list only the heading is emitted.
    */
   public static final void RecipeMethodList(RecipeMethodsSectionModel recipeMethodsStep, Function1 onTimerClick, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(recipeMethodsStep, "recipeMethodsStep");
      Intrinsics.checkNotNullParameter(onTimerClick, "onTimerClick");
      Composer restartComposer = composer.startRestartGroup(-2129485178);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2129485178, changed, -1, "com.sylavel.torvitec.ui.recipe.recipeMethods.RecipeMethodList (RecipeMethodList.kt:24)");
      }

      // The column's horizontal inset comes from the theme's padding local, so the heading and
      // every step share the recipe-detail page padding.
      Modifier columnModifier = PaddingKt.k(Modifier.Companion, ((TorviTecPadding)restartComposer.consume(AppThemeLocals.getLocalPadding())).getRecipeDetailPageHorizontalPadding(), 0.0F, 2, null);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(), restartComposer, 0);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
      ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
      Function0 factory = uiNode.getConstructor();
      // Nodes must be created through the UI applier; if the current applier is anything else, the
      // runtime helper aborts before a node is created.
      if (!(restartComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      // On first composition a new layout node is built from the factory; on later passes the
      // existing node is reused, and the updater calls below rewrite only the properties that
      // differ.
      if (restartComposer.getInserting()) {
         restartComposer.createNode(factory);
      } else {
         restartComposer.useNode();
      }

      Composer updater = Updater.a(restartComposer);
      Updater.c(updater, measurePolicy, uiNode.getSetMeasurePolicy());
      Updater.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
      // The composite key hash is remembered in the composer and pushed to the node only on
      // insertion or when it differs from the stored value, which avoids redundant writes on
      // recomposition.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
         updater.updateRememberedValue(compositeKeyHash);
         updater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      Updater.c(updater, materializedModifier, uiNode.getSetModifier());
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      String title = StringResources_androidKt.stringResource(R.string.method, restartComposer, 0);
      long textColor = ((TorviTecDesignToken)restartComposer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorDefault(restartComposer, 0);
      long fontSize = TextUnitKt.g(24);
      FontFamily fontFamily = ((TorviTecDesignToken)restartComposer.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
      m2_2.b(title, null, textColor, fontSize, null, FontWeight.Companion.a(), fontFamily, 0L, null, null, TextUnitKt.g(30), 0, false, 0, 0, null, null, restartComposer, 199680, 6, 129938);
      List methodSteps = recipeMethodsStep.getMethodSteps();
      restartComposer.W(877826925);
      // A null step list skips the loop entirely, so the column holds only the heading.
      if (methodSteps != null) {
         int index = 0;

         for (Object item : methodSteps) {
            // stepNumber is one-based and is used for the label and the media key, while index
            // stays zero-based for StepStyling; for example, the first entry gives index 0 and
            // stepNumber 1.
            int stepNumber = index + 1;
            // Aborts if the counter has wrapped negative after more than Integer.MAX_VALUE
            // entries, matching Kotlin's indexed iteration.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            String step = (String)item;
            // The label is emitted before the null checks, so a null entry, or one whose formatted
            // text is null, still gets its numbered label but no body or divider.
            StepStyling(stepNumber, index, restartComposer, 0);
            String instructions;
            if (step != null) {
               instructions = RecipeMapper.formatInstructions(step);
            } else {
               instructions = null;
            }

            restartComposer.W(877832092);
            if (instructions != null) {
               HashMap mediaItems = recipeMethodsStep.getMediaItems();
               Object media;
               if (mediaItems != null) {
                  // Media is keyed by the one-based step number as a string, so the third step
                  // reads key "3". A missing key or a null map gives null media, and
                  // RecipeStepDetail then shows no overlay.
                  media = mediaItems.get(String.valueOf(stepNumber));
               } else {
                  media = null;
               }

               // Pipe separators in the formatted text become comma-space; for example, "2 eggs|1
               // cup flour" becomes "2 eggs, 1 cup flour".
               String method = StringsKt.replace$default(instructions, "|", ", ", false, 4, null);
               String leadImageUrl = recipeMethodsStep.getLeadImageUrl();
               Modifier.Companion companion = Modifier.Companion;
               // The caller's flags for onTimerClick sit in the second 3-bit slot. Shifting left
               // by 9 and masking with 0xe000 moves them into the fifth slot, where
               // RecipeStepDetail reads onTimerClick. Defaults are 0, so every argument is taken
               // as given.
               RecipeStepDetailKt.RecipeStepDetail(method, media, leadImageUrl, PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.h(0), 7, null), onTimerClick, restartComposer, changed << 9 & 0xe000 | 0xc40, 0);
               float dividerSpacing = 16;
               HorizontalDividerNCAKt.HorizontalDividerNCA(PaddingKt.m(companion, 0.0F, Dp.h(dividerSpacing), 0.0F, Dp.h(dividerSpacing), 5, null), restartComposer, 6, 0);
            }

            restartComposer.Q();
            index = stepNumber;
         }
      }

      restartComposer.Q();
      restartComposer.endNode();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when nothing read here can invalidate this call. Otherwise
      // the lambda re-runs the function with the same model and callback, with the low bit of the
      // flags set.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            public final void invoke(Composer scopeComposer, int force) {
               RecipeMethodListKt.RecipeMethodList(recipeMethodsStep, onTimerClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            public Object invoke(Object scopeComposer, Object force) {
               this.invoke((Composer)scopeComposer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Emits the "Step N" label for one step. stepNumber is displayed, and index only decides the
    * top padding, so the first step (index 0) differs from the rest.
    */
   public static final void StepStyling(int stepNumber, int index, Composer composer, int changed) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(536287632);
      // When the caller gives no change information for stepNumber, the composer compares it with
      // the previous value and records 4 if it changed or 2 if it is the same; index gets 32 or 16
      // in the same way.
      if ((changed & 14) == 0) {
         dirty = (restartComposer.changed(stepNumber) ? 4 : 2) | changed;
      }

      if ((changed & 112) == 0) {
         dirty |= restartComposer.changed(index) ? 32 : 16;
      }

      // Masking with 91 keeps both parameter slots plus the low bit. A result of 18 means both
      // ints were marked the same (2 plus 16) with no forced run, so the previous output is kept.
      if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(536287632, dirty, -1, "com.sylavel.torvitec.ui.recipe.recipeMethods.StepStyling (RecipeMethodList.kt:61)");
         }

         // The label text is built from a literal rather than a string resource; for example,
         // stepNumber 3 gives "Step 3".
         String title = "Step " + stepNumber;
         long textColor = ((TorviTecDesignToken)restartComposer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorDefault(restartComposer, 0);
         long fontSize = TextUnitKt.g(18);
         FontFamily fontFamily = ((TorviTecDesignToken)restartComposer.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
         FontWeight fontWeight = FontWeight.Companion.a();
         long lineHeight = TextUnitKt.g(23);
         Modifier.Companion companion = Modifier.Companion;
         float spacing = 16;
         float endPadding = Dp.h(spacing);
         // Only the first step gets extra top padding.
         m2_2.b(title, SizeKt.B(PaddingKt.m(companion, 0.0F, Dp.h(index == 0 ? (float)8 : 0), endPadding, Dp.h(spacing), 1, null), null, false, 3, null), textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, restartComposer, 199680, 6, 129936);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The restart lambda captures the original stepNumber and index, so a re-run shows the same
      // label and the same padding choice.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            public final void invoke(Composer scopeComposer, int force) {
               RecipeMethodListKt.StepStyling(stepNumber, index, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            public Object invoke(Object scopeComposer, Object force) {
               this.invoke((Composer)scopeComposer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }
}
