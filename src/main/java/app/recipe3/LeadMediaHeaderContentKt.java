/*
 * Chooses the recipe's hero area from the media type of the image section's lead media. Either
 * video type renders HeroONRVideoLayout, IMAGE renders HeroImageLayout with the section's URL and
 * title, and anything else, including a null section or null lead media, renders HeroImageLayout
 * with null URL and title. First it builds a dirty mask with one 3-bit slot per parameter from
 * changed, defaults and composer checks, and skips the body only when that mask matches a fixed
 * pattern. Last, it registers a lambda on the composer's scope that calls this method again.
 */
package app.recipe3;

import app.recipe.LeadMedia;
import app.recipe.RecipeImageSectionModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;

import torvitec.utils.MediaType2;

import kotlin.Unit;
public abstract class LeadMediaHeaderContentKt {
   public static final void LeadMediaHeaderContent(RecipeImageSectionModel imageSection, Function7 navigateToVideo, Function2 onImageClick, Composer parentComposer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(navigateToVideo, "navigateToVideo");
      Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
      Composer composer = parentComposer.j(-830181773);
      int dirty1;
      // Slots sit at bits 1-3 (imageSection, mask 14), 4-6 (navigateToVideo, 112) and 7-9
      // (onImageClick, 896). A defaults bit ORs 6 into its slot. Otherwise, when the caller left
      // the slot empty, it gets 4 if the composer check is true and 2 if false.
      if ((defaults & 1) != 0) {
         dirty1 = changed | 6;
      } else {
         dirty1 = changed;
         if ((changed & 14) == 0) {
            if (composer.V(imageSection)) {
               dirty1 = 4;
            } else {
               dirty1 = 2;
            }

            dirty1 = changed | dirty1;
         }
      }

      int dirty2 = dirty1;
      if ((defaults & 2) != 0) {
         dirty2 = dirty1 | 48;
      } else {
         dirty2 = dirty1;
         if ((changed & 112) == 0) {
            if (composer.D(navigateToVideo)) {
               dirty2 = 32;
            } else {
               dirty2 = 16;
            }

            dirty2 = dirty1 | dirty2;
         }
      }

      int dirty = dirty2;
      if ((defaults & 4) != 0) {
         dirty = dirty2 | 384;
      } else {
         dirty = dirty2;
         if ((changed & 896) == 0) {
            if (composer.D(onImageClick)) {
               dirty = 256;
            } else {
               dirty = 128;
            }

            dirty = dirty2 | dirty;
         }
      }

      // Mask 731 keeps bit 0 and the low and high bit of each slot, so the body is skipped only
      // when bit 0 is clear, every slot holds 2 in those bits and composer.k() is true. Example:
      // changed 0, defaults 0, all checks false gives 2|16|128 = 146.
      if ((dirty & 731) != 146 || !composer.k()) {
         if ((defaults & 1) != 0) {
            // Defaults bit 0 replaces whatever imageSection was passed with null.
            imageSection = null;
         }

         if (ComposerKt.H()) {
            ComposerKt.Q(-830181773, dirty, -1, "com.example.torvitec.ui.recipe.topsection.LeadMediaHeaderContent (LeadMediaHeaderContent.kt:15)");
         }

         LeadMedia leadMedia;
         if (imageSection != null) {
            leadMedia = imageSection.getLeadMedia();
         } else {
            leadMedia = null;
         }

         MediaType2 mediaType;
         if (leadMedia != null) {
            mediaType = leadMedia.getMediaType();
         } else {
            mediaType = null;
         }

         // A non-null mediaType implies imageSection and leadMedia were non-null, so the getters
         // in the IMAGE and video branches cannot hit a null section. Example: a null imageSection
         // gives a null mediaType, which fails all three comparisons and lands in the fallback
         // branch.
         if (mediaType != MediaType2.VIDEO_HORIZONTAL && mediaType != MediaType2.VIDEO_VERTICAL) {
            if (mediaType == MediaType2.IMAGE) {
               composer.W(1915552361);
               // Shifting left by 3 moves the onImageClick slot (bits 7-9) to bits 10-12, the slot
               // of the callee's fourth parameter, where onImageClick is passed.
               HeroImageLayoutKt.HeroImageLayout(null, imageSection.getImageUrl(), imageSection.getTitle(), onImageClick, Composer.of(composer), dirty << 3 & 7168, 1);
               composer.Q();
            } else {
               composer.W(1915557591);
               // The final argument is 7 here and 1 in the IMAGE branch, using the same bit layout
               // this method reads from its own defaults.
               HeroImageLayoutKt.HeroImageLayout(null, (String)null, (String)null, onImageClick, Composer.of(composer), dirty << 3 & 7168, 7);
               composer.Q();
            }
         } else {
            composer.W(-747632975);
            // Shifting left by 6 moves the navigateToVideo slot (bits 4-6) to bits 10-12, matching
            // its fourth-argument position.
            HeroOnrVideoLayoutKt.HeroONRVideoLayout(imageSection.getImageUrl(), imageSection.getTitle(), imageSection.getLeadMedia(), navigateToVideo, Composer.of(composer), dirty << 6 & 7168, 0);
            composer.Q();
         }

         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.M();
      }

      // Holds the possibly nulled section, and the original defaults go along with it, so a rerun
      // applies the same defaulting.
      final RecipeImageSectionModel restartImageSection = imageSection;
      ScopeUpdateScope scope = composer.o();
      if (scope != null) {
         // Re-invokes this composable when its scope is recomposed.
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int ignored) {
               // changed | 1 sets bit 0, which the skip test requires to be clear, before it
               // passes through RecomposeScopeImplKt.a.
               LeadMediaHeaderContentKt.LeadMediaHeaderContent(restartImageSection, navigateToVideo, onImageClick, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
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
