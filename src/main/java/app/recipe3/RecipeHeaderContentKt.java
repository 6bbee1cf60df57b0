/*
 * Lays out the recipe's top section: a column padded horizontally by the theme's recipe-detail
 * padding, holding a box that holds a second column. The inner column shows the title block, then
 * the lead media header, then the author row, each only when its section is present, and the
 * author row also needs a non-empty name or created date. Six parameters fill six 3-bit slots of
 * the dirty mask, and each child gets bits from its own slots re-shifted into its positions. A
 * restart lambda registered at the end calls the method again with the captured arguments.
 */
package app.recipe3;

import compose.foundation.layout.BoxKt;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.recipe.RecipeAuthorSectionModel;
import app.recipe.RecipeImageSectionModel;
import app.recipe.RecipeTitleSectionUiModel;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecPadding;

import b2.MeasurePolicy;

import d2.ComposeUiNode;

import e1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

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
public abstract class RecipeHeaderContentKt {
   public static final void RecipeHeaderContent(RecipeTitleSectionUiModel titleSection, RecipeImageSectionModel imageSection, RecipeAuthorSectionModel authorSection, Function0 openReviewScreen, Function7 navigateToVideo, Function2 onImageClick, Composer parentComposer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(openReviewScreen, "openReviewScreen");
      Intrinsics.checkNotNullParameter(navigateToVideo, "navigateToVideo");
      Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
      Composer composer = parentComposer.j(-71202266);
      int dirtyA;
      // Slots: titleSection bits 1-3 (14), imageSection 4-6 (112), authorSection 7-9 (896),
      // openReviewScreen 10-12 (7168), navigateToVideo 13-15 (57344), onImageClick 16-18 (458752).
      // A defaults bit ORs 6 into its slot. An empty slot gets 4 or 2 from the composer check.
      if ((defaults & 1) != 0) {
         dirtyA = changed | 6;
      } else {
         dirtyA = changed;
         if ((changed & 14) == 0) {
            if (composer.V(titleSection)) {
               dirtyA = 4;
            } else {
               dirtyA = 2;
            }

            dirtyA = changed | dirtyA;
         }
      }

      int dirtyB = dirtyA;
      if ((defaults & 2) != 0) {
         dirtyB = dirtyA | 48;
      } else {
         dirtyB = dirtyA;
         if ((changed & 112) == 0) {
            if (composer.V(imageSection)) {
               dirtyB = 32;
            } else {
               dirtyB = 16;
            }

            dirtyB = dirtyA | dirtyB;
         }
      }

      int dirty = dirtyB;
      if ((defaults & 4) != 0) {
         dirty = dirtyB | 384;
      } else {
         dirty = dirtyB;
         if ((changed & 896) == 0) {
            if (composer.V(authorSection)) {
               dirty = 256;
            } else {
               dirty = 128;
            }

            dirty = dirtyB | dirty;
         }
      }

      dirtyA = dirty;
      if ((defaults & 8) != 0) {
         dirtyA = dirty | 3072;
      } else {
         dirtyA = dirty;
         if ((changed & 7168) == 0) {
            if (composer.D(openReviewScreen)) {
               dirtyA = 2048;
            } else {
               dirtyA = 1024;
            }

            dirtyA = dirty | dirtyA;
         }
      }

      dirtyB = dirtyA;
      if ((defaults & 16) != 0) {
         dirtyB = dirtyA | 24576;
      } else {
         dirtyB = dirtyA;
         if ((changed & 57344) == 0) {
            if (composer.D(navigateToVideo)) {
               dirtyB = 16384;
            } else {
               dirtyB = 8192;
            }

            dirtyB = dirtyA | dirtyB;
         }
      }

      if ((defaults & 32) != 0) {
         dirty = dirtyB | 196608;
      } else {
         dirty = dirtyB;
         if ((changed & 458752) == 0) {
            if (composer.D(onImageClick)) {
               dirty = 131072;
            } else {
               dirty = 65536;
            }

            dirty = dirtyB | dirty;
         }
      }

      // 374491 keeps bit 0 plus the low and high bit of all six slots, and 74898 is 2 in each slot
      // (2+16+128+1024+8192+65536). The body is skipped only on that exact pattern when
      // composer.k() is also true.
      if ((374491 & dirty) != 74898 || !composer.k()) {
         // Only defaults bits 2 and 4 null a section. Bit 1 marks titleSection's slot but leaves
         // the passed value as is.
         if ((defaults & 2) != 0) {
            imageSection = null;
         }

         if ((defaults & 4) != 0) {
            authorSection = null;
         }

         if (ComposerKt.H()) {
            ComposerKt.Q(-71202266, dirty, -1, "com.example.torvitec.ui.recipe.topsection.RecipeHeaderContent (RecipeHeaderContent.kt:23)");
         }

         RecipeAuthorSectionModel shownAuthor = null;
         Modifier modifier = androidx.compose.ui.e_2.a_5;
         // Horizontal padding comes from TorviTecPadding read through
         // AppThemeLocals.getLocalPadding(), and vertical padding is left at 0.
         Modifier paddedModifier = PaddingKt.k(modifier, ((TorviTecPadding)composer.X(AppThemeLocals.getLocalPadding())).getRecipeDetailPageHorizontalPadding(), 0.0F, 2, (Object)null);
         Arrangement arrangement = Arrangement.a;
         Arrangement.Vertical top = arrangement.h();
         Alignment.a_2 alignment = Alignment.a;
         MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), composer, 0);
         int columnHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap columnLocals = composer.r();
         Modifier columnModifier = ComposedModifierKt.e(composer, paddedModifier);
         ComposeUiNode.Companion node = ComposeUiNode.i3;
         Function0 columnFactory = node.a();
         if (!(composer.n() instanceof Applier)) {
            ComposablesKt.c();
         }

         // Each of the three nodes repeats one sequence: composer.J(), then composer.l with the
         // node factory when composer.h() is true and composer.s() otherwise, then Updater.c for
         // the measure policy, locals map and modifier.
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
         // The hash is written with t and P only when columnUpdater.h() is true or the stored B()
         // value differs from columnHash, so an unchanged hash is not rewritten.
         if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
            columnUpdater.t(columnHash);
            columnUpdater.P(columnHash, columnSetHash);
         }

         Updater.c(columnUpdater, columnModifier, node.f());
         // The box uses the plain modifier, so only the outer column carries the padding.
         MeasurePolicy boxPolicy = BoxKt.h(alignment.o(), false);
         int boxHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap boxLocals = composer.r();
         Modifier boxModifier = ComposedModifierKt.e(composer, modifier);
         Function0 boxFactory = node.a();
         if (!(composer.n() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.J();
         if (composer.h()) {
            composer.l(boxFactory);
         } else {
            composer.s();
         }

         Composer boxUpdater = Updater.a(composer);
         Updater.c(boxUpdater, boxPolicy, node.e());
         Updater.c(boxUpdater, boxLocals, node.g());
         Function2 boxSetHash = node.b();
         if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxHash)) {
            boxUpdater.t(boxHash);
            boxUpdater.P(boxHash, boxSetHash);
         }

         Updater.c(boxUpdater, boxModifier, node.f());
         // The inner column gets this SizeKt.h modifier, and all three content blocks are placed
         // inside it in order.
         Modifier fillWidthModifier = SizeKt.h(modifier, 0.0F, 1, (Object)null);
         MeasurePolicy innerColumnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), composer, 0);
         int innerColumnHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap innerColumnLocals = composer.r();
         Modifier innerColumnModifier = ComposedModifierKt.e(composer, fillWidthModifier);
         Function0 innerColumnFactory = node.a();
         if (!(composer.n() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.J();
         if (composer.h()) {
            composer.l(innerColumnFactory);
         } else {
            composer.s();
         }

         Composer innerColumnUpdater = Updater.a(composer);
         Updater.c(innerColumnUpdater, innerColumnPolicy, node.e());
         Updater.c(innerColumnUpdater, innerColumnLocals, node.g());
         Function2 innerColumnSetHash = node.b();
         if (innerColumnUpdater.h() || !Intrinsics.areEqual(innerColumnUpdater.B(), innerColumnHash)) {
            innerColumnUpdater.t(innerColumnHash);
            innerColumnUpdater.P(innerColumnHash, innerColumnSetHash);
         }

         Updater.c(innerColumnUpdater, innerColumnModifier, node.f());
         composer.W(160041778);
         // A null titleSection skips the title block, but its W/Q pair still runs, so both
         // branches reach composer.Q().
         if (titleSection != null) {
            // dirty & 14 keeps the title slot at bits 1-3, and dirty >> 6 & 112 moves the
            // openReviewScreen slot from bits 10-12 to 4-6, its second-parameter position in
            // RecipeTitleBlock.
            RecipeTitleBlockKt.RecipeTitleBlock(titleSection, openReviewScreen, composer, dirty & 14 | dirty >> 6 & 112);
         }

         composer.Q();
         composer.W(160047110);
         if (imageSection != null) {
            // Shifting right by 9 puts navigateToVideo (bits 13-15) at 4-6 and onImageClick
            // (16-18) at 7-9. The imageSection slot is left 0 and defaults 0, so nothing is nulled
            // inside.
            int shifted = dirty >> 9;
            LeadMediaHeaderContentKt.LeadMediaHeaderContent(imageSection, navigateToVideo, onImageClick, composer, shifted & 896 | shifted & 112, 0);
         }

         composer.Q();
         // The author row is shown only when a name or a created date is present.
         if (authorSection != null) {
            // Example: name "" with created date "2 days" shows the row, name null with date ""
            // hides it, and a non-empty name shows it whatever the date.
            CharSequence name = authorSection.getName();
            if (name == null || name.length() == 0) {
               CharSequence createdDate = authorSection.getCreatedDated();
               if (createdDate != null && createdDate.length() != 0) {
                  shownAuthor = authorSection;
               }
            } else {
               shownAuthor = authorSection;
            }
         }

         composer.W(160057528);
         if (shownAuthor != null) {
            composer.W(160058808);
            // The name, date, URL and logo resource id are read from the chosen section. The name
            // or the date may still be empty, because only one of them has to be non-empty.
            RecipeTopSectionKt.AuthorScreen(shownAuthor.getName(), shownAuthor.getCreatedDated(), shownAuthor.getUrl(), shownAuthor.getLogoResourceId(), composer, 0, 0);
            composer.Q();
         }

         composer.Q();
         // One v() call follows for each of the three node setups above, so adding or removing a
         // nesting level must keep these counts equal.
         composer.v();
         composer.v();
         composer.v();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }

      } else {
         composer.M();
      }

      // These copies keep the possibly nulled sections for the restart lambda, which also passes
      // the original defaults.
      final RecipeImageSectionModel restartImageSection = imageSection;
      final RecipeAuthorSectionModel restartAuthorSection = authorSection;
      ScopeUpdateScope scope = composer.o();
      if (scope != null) {
         // Re-invokes this composable when its scope is recomposed.
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int ignored) {
               // changed | 1 sets bit 0 before RecomposeScopeImplKt.a, and bit 0 is part of the
               // skip mask.
               RecipeHeaderContentKt.RecipeHeaderContent(titleSection, restartImageSection, restartAuthorSection, openReviewScreen, navigateToVideo, onImageClick, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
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
