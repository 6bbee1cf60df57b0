/*
 * Renders one entry of a lazy recipe list: it takes the section at the given index and picks a
 * composable by the section's type, header, intro text, ingredients, methods or notes. The header
 * and intro branches build small action lambdas bound to the view model and the section, so taps
 * reach tracking and the callbacks captured here. Before that, Compose change bits decide whether
 * the whole item can be skipped.
 */
package app.recipe.ui;

import app.recipe.RecipeHeaderSectionUiModel;
import app.recipe.RecipeIngredientsSectionUiModel;
import app.recipe.RenriRaTextSectionUiModel;
import app.recipe.RecipeMethodsSectionUiModel;
import app.recipe.RecipeNotesSectionUiModel;
import app.recipe.RecipeSectionBase;
import app.recipe.ingredients.RecipeIngredientsListKt;
import app.recipe.methods.RecipeMethodListKt;
import app.recipe.ui2.RecipeNotesKt;
import app.recipe3.RecipeHeaderContentKt;
import renrira.RenriRaTextKt;

import com.sylavel.torvitec.viewmodel.RecipeViewModel;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import s0.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

public final class RecipeListItemContent extends Lambda implements Function4 {
   final List val$items;
   final RecipeViewModel val$model;
   final Function0 val$onSaveRequested;
   final Function3 val$onSubmitted;
   final Function2 val$onImageCaption;
   final MutableIntState val$intState;

   public RecipeListItemContent(List items, RecipeViewModel model, Function0 onSaveRequested, Function3 onSubmitted, Function2 onImageCaption, MutableIntState intState) {
      super(4);
      this.val$items = items;
      this.val$model = model;
      this.val$onSaveRequested = onSaveRequested;
      this.val$onSubmitted = onSubmitted;
      this.val$onImageCaption = onImageCaption;
      this.val$intState = intState;
   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.renderItem((LazyItemScope)scope, ((Number)index).intValue(), Composer.of((androidx.compose.runtime.Composer)composer), ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void renderItem(LazyItemScope scope, int index, Composer composer, int changed) {
      // Work out which parameters changed so the item can be skipped when nothing did.
      int dirty;
      // Bits 1 and 2 (mask 6) carry the caller's verdict on scope; when both are zero the composer
      // is asked, giving 4 for changed and 2 for unchanged, and the caller's bits are merged in.
      if ((changed & 6) == 0) {
         if (composer.changed(scope)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      // Likewise bits 4 and 5 (mask 48) describe index: 32 when the composer sees a new index, 16
      // when it is the same.
      if ((changed & 48) == 0) {
         if (composer.changed(index)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // Mask 147 checks bits 0, 1, 4 and 7, so skipping needs scope and index unchanged (2 and
      // 16), bit 128 set by the caller and bit 0 clear. With changed = 128 and nothing new, dirty
      // = 128 | 2 | 16 = 146 and the item is skipped; with changed = 0 bit 128 is never set, so it
      // is never skipped.
      if ((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
         }

         // The list element must be a RecipeSectionBase or the cast throws; an index outside items
         // throws from List.get.
         RecipeSectionBase section = (RecipeSectionBase)this.val$items.get(index);
         // Each branch below, including the empty fallback, makes one W call with its own key and
         // one Q call, and the Q after the chain pairs with this W.
         composer.W(-1149223043);
         if (section instanceof RecipeHeaderSectionUiModel) {
            composer.W(-1149218177);
            RecipeHeaderSectionUiModel header = (RecipeHeaderSectionUiModel)section;
            // Three fresh lambdas are built on each pass through this branch, each capturing the
            // model and this header section.
            RecipeHeaderContentKt.RecipeHeaderContent(header.getTitleModel(), header.getImageModel().getModel(), header.getAuthorModel().getModel(), new SaveRecipeAction(this.val$model, section, this.val$onSaveRequested), new RecipeSubmitAction(this.val$model, section, this.val$onSubmitted), new ImageCaptionAction(this.val$onImageCaption, this.val$model), composer, 0, 0);
            composer.Q();
         } else if (section instanceof RenriRaTextSectionUiModel) {
            composer.W(-1146372377);
            RenriRaTextSectionUiModel intro = (RenriRaTextSectionUiModel)section;
            // Only a null or exactly empty description is hidden; a description of spaces still
            // renders, unlike notes, which are trimmed first.
            if (intro.getModel().getDescription() != null && !Intrinsics.areEqual(intro.getModel().getDescription(), "")) {
               RenriRaTextKt.RenriRaText(intro.getModel().getDescription(), new RecipeOpenAction(this.val$model, section), RecipeScreenKt.access$getContentHeight(this.val$intState), composer, 0, 0);
            }

            composer.Q();
         } else if (section instanceof RecipeIngredientsSectionUiModel) {
            composer.W(-1145220510);
            RecipeIngredientsListKt.IngredientsList(((RecipeIngredientsSectionUiModel)section).getModel(), Composer.of(composer), 8);
            composer.Q();
         } else if (section instanceof RecipeMethodsSectionUiModel) {
            composer.W(-1144928366);
            // NoOpIndexConsumer is passed as the index callback, so index events from the method
            // list are ignored here.
            RecipeMethodListKt.RecipeMethodList(((RecipeMethodsSectionUiModel)section).getModel(), NoOpIndexConsumer.INSTANCE, composer, 56);
            composer.Q();
         } else if (section instanceof RecipeNotesSectionUiModel) {
            composer.W(-1144609903);
            RecipeNotesSectionUiModel notes = (RecipeNotesSectionUiModel)section;
            if (notes.getModel().getRecipeNote() != null && !Intrinsics.areEqual(StringsKt.trim(notes.getModel().getRecipeNote()).toString(), "")) {
               // Examples: "<html>", "< html >" and "<html/>" are hidden, while "<html></html>" or
               // "<html>Salt</html>" are shown.
               String trimmed = StringsKt.trim(notes.getModel().getRecipeNote()).toString();
               // Notes made of nothing but an empty html tag are not shown.
               if (!(new Regex("^<\\s*html\\s*/?>$")).matches(trimmed)) {
                  // Trimming only feeds the checks; the untrimmed note is what RecipeNotes
                  // receives.
                  RecipeNotesKt.RecipeNotes(notes.getModel().getRecipeNote(), Composer.of(composer), 0);
               }
            }

            composer.Q();
         } else {
            // Section types not listed above render nothing.
            composer.W(-1143934754);
            composer.Q();
         }

         composer.Q();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }
}
