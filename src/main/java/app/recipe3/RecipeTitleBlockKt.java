/*
 * Renders the recipe title area as one column holding TitleScreen, filled from the title, rating,
 * rating count, prep and cook times and serving data of recipeLabels' model, with openReviewScreen
 * passed through. A two-slot dirty mask decides whether the body is skipped, and a restart lambda
 * re-invokes the method with the same arguments.
 */
package app.recipe3;

import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.recipe.RecipeTitleSectionModel;
import app.recipe.RecipeTitleSectionUiModel;

import b2.MeasurePolicy;

import d2.ComposeUiNode;

import e1.Alignment;

import kotlin.jvm.functions.Function0;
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

import kotlin.Unit;
public abstract class RecipeTitleBlockKt {
   public static final void RecipeTitleBlock(RecipeTitleSectionUiModel recipeLabels, Function0 openReviewScreen, Composer parentComposer, int changed) {
      Intrinsics.checkNotNullParameter(recipeLabels, "recipeLabels");
      Intrinsics.checkNotNullParameter(openReviewScreen, "openReviewScreen");
      Composer composer = parentComposer.j(-445610287);
      int dirty1;
      // No defaults parameter exists here, so each slot comes only from changed or from the
      // composer check: 4 when it is true, 2 when false, for bits 1-3 (recipeLabels) and 4-6
      // (openReviewScreen).
      if ((changed & 14) == 0) {
         if (composer.V(recipeLabels)) {
            dirty1 = 4;
         } else {
            dirty1 = 2;
         }

         dirty1 = changed | dirty1;
      } else {
         dirty1 = changed;
      }

      int dirty = dirty1;
      if ((changed & 112) == 0) {
         if (composer.D(openReviewScreen)) {
            dirty = 32;
         } else {
            dirty = 16;
         }

         dirty = dirty1 | dirty;
      }

      // Mask 91 keeps bit 0 and the low and high bits of both slots. Skipping needs exactly 18 (2
      // + 16) and composer.k() true, for example changed 0 with both checks false.
      if ((dirty & 91) != 18 || !composer.k()) {
         if (ComposerKt.H()) {
            ComposerKt.Q(-445610287, dirty, -1, "com.example.torvitec.ui.recipe.topsection.RecipeTitleBlock (RecipeTopScreen.kt:10)");
         }

         // The column uses the plain modifier, with no padding or size, so any spacing comes from
         // the caller.
         Modifier modifier = androidx.compose.ui.e_2.a_5;
         Arrangement.Vertical top = Arrangement.a.h();
         Alignment.a_2 alignment = Alignment.a;
         MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), composer, 0);
         int columnHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap columnLocals = composer.r();
         Modifier columnModifier = ComposedModifierKt.e(composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.i3;
         Function0 columnFactory = node.a();
         if (!(composer.n() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.J();
         if (composer.h()) {
            composer.l(columnFactory);
         } else {
            composer.s();
         }

         Composer columnUpdater = Updater.a(composer);
         Updater.c(columnUpdater, columnPolicy, node.e());
         Updater.c(columnUpdater, columnLocals, node.g());
         Function2 columnSetHash = node.b();
         if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
            columnUpdater.t(columnHash);
            columnUpdater.P(columnHash, columnSetHash);
         }

         Updater.c(columnUpdater, columnModifier, node.f());
         composer.W(815893856);
         // getModel() is read once. Its result is not null-checked, so each getter below relies on
         // it being present.
         RecipeTitleSectionModel model = recipeLabels.getModel();
         // (dirty << 24) & 1879048192 moves the openReviewScreen slot from bits 4-6 to bits 28-30,
         // the slot of the tenth argument where openReviewScreen sits. The final 3 sets the
         // defaults bits for the first two arguments, passed here as null and 0.
         TitleScreenKt.TitleScreen(null, 0, model.getRecipeTitle(), model.getRating(), model.getRatingCount(), model.getPrepTime(), model.getCookTime(), model.getServesOrMakes(), model.getServingOrMakingLabel(), openReviewScreen, composer, (dirty << 24) & 1879048192, 3);
         composer.Q();
         composer.v();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.M();
      }

      ScopeUpdateScope scope = composer.o();
      if (scope != null) {
         // Re-invokes this composable when its scope is recomposed.
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int ignored) {
               // Only changed | 1 differs from the first call: bit 0 is set before
               // RecomposeScopeImplKt.a, and that bit is inside mask 91.
               RecipeTitleBlockKt.RecipeTitleBlock(recipeLabels, openReviewScreen, restartComposer, RecomposeScopeImplKt.a(changed | 1));
            }

            @Override
            public Object invoke(Object first, Object second) {
               this.invoke((Composer)first, ((Number)second).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RestartLambda());
      }

   }
}
