/*
 * Unpacks a RecipeSummary into the flat argument list of RecipeHeroBlockKt.RecipeHeroBlock and
 * forwards the caller's modifiers, text style, click callback and selected flag with it. The
 * summary and callback are checked for null before anything is composed. Omitted modifiers resolve
 * to the empty modifier, an omitted style to a new o0_2 and an omitted selected to false.
 * Meanwhile dirty gathers per-argument change bits that are remapped into RecipeHeroBlock's two
 * flag words, and a Restart lambda re-calls the function with the resolved values.
 */
package ui.component;

import k2.o0_2;

import app.summary.RecipeSummary;

import s0.h2_2;
import s0.t2_2;

import kotlin.Unit;

public abstract class RecipeHeroBlockContainerKt {
    /**
     * Bits in defaults: 1 modifier, 2 imageModifier, 4 titleModifier, 8 the summary, 16 textStyle,
     * 32 the callback, 64 selected; bits 8 and 32 only set dirty, as those two values are never
     * replaced.
     */
    public static final void RecipeHeroBlockContainer(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier imageModifier, androidx.compose.ui.Modifier titleModifier, RecipeSummary indexRecipeItemUiModel, k2.TextStyle textStyle, kotlin.jvm.functions.Function1 onRecipeItemClicked, boolean selected, s0.Composer composer, int changed, int defaults) {
        int dirty = changed;
        // A null summary or callback throws here, before j() is called on the composer.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indexRecipeItemUiModel, "indexRecipeItemUiModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRecipeItemClicked, "onRecipeItemClicked");
        s0.l_2 startedComposer = s0.Composer.of(composer.j(878955404));
        androidx.compose.ui.Modifier outerModifier = modifier;
        androidx.compose.ui.Modifier modifier2 = imageModifier;
        androidx.compose.ui.Modifier titleModifier2 = titleModifier;
        k2.TextStyle style = textStyle;
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.V(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.V(imageModifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.V(titleModifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.V(indexRecipeItemUiModel) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.V(textStyle) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            // The callback is compared with D() and selected with a(), while the other arguments
            // use V().
            dirty |= startedComposer.D(onRecipeItemClicked) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= startedComposer.a(selected) ? 1048576 : 524288;
        }
        // When the masked dirty equals 599186 and k() is true, only M() runs, and Restart then
        // captures the arguments as passed, unresolved.
        if ((dirty & 2995931) == 599186 && startedComposer.k()) {
            startedComposer.M();
        } else {
            if (modifierDefault != 0) {
                outerModifier = androidx.compose.ui.e_2.a_5;
            }
            if ((defaults & 2) != 0) {
                modifier2 = androidx.compose.ui.e_2.a_5;
            }
            if ((defaults & 4) != 0) {
                titleModifier2 = androidx.compose.ui.e_2.a_5;
            }
            if ((defaults & 16) != 0) {
                // An omitted style is rebuilt as a new o0_2 on every pass through this branch.
                style = new o0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777215, null);
            }
            if ((defaults & 64) != 0) {
                selected = false;
            }
            if (s0.o_2.H()) {
                s0.o_2.Q(878955404, dirty, -1, "com.sylavel.torvitec.ui.component.RecipeHeroBlockContainer (RecipeHeroBlockContainer.kt:16)");
            }
            // The card's fields in RecipeHeroBlock's order: the play indicator for a video recipe,
            // the id (a null id as an empty id), image, "new" tag flag, title, rating, counts, prep
            // and cook times, nulls passed through.
            Boolean videoValue = indexRecipeItemUiModel.isVideoContent();
            // A null video flag counts as false, so RecipeHeroBlock always gets a plain boolean
            // for it.
            boolean isVideo = videoValue != null ? videoValue.booleanValue() : false;
            String recipeId = indexRecipeItemUiModel.getId();
            if (recipeId == null) {
                recipeId = "";
            }
            String imageUrl = indexRecipeItemUiModel.getImages();
            Boolean hideBadge = indexRecipeItemUiModel.isCreatedDateExpired();
            String title = indexRecipeItemUiModel.getTitle();
            Double rating = indexRecipeItemUiModel.getRating();
            Integer ratingCount = indexRecipeItemUiModel.getRatingCount();
            Integer prepTime = indexRecipeItemUiModel.getPreparationTime();
            Integer cookTime = indexRecipeItemUiModel.getCookTime();
            // The block takes the title modifier before the image modifier, so their change bits swap places
            RecipeHeroBlockKt.RecipeHeroBlock(outerModifier, titleModifier2, modifier2, isVideo, recipeId, imageUrl, hideBadge, title, style, rating, ratingCount, prepTime, cookTime, onRecipeItemClicked, selected, startedComposer, (dirty & 14) | ((dirty >> 3) & 112) | ((dirty << 3) & 896) | ((dirty << 12) & 234881024), ((dirty >> 6) & 7168) | ((dirty >> 6) & 57344), 0);
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        t2_2 scope = startedComposer.o();
        if (scope != null) {
            androidx.compose.ui.Modifier finalModifier = outerModifier;
            androidx.compose.ui.Modifier finalImageModifier = modifier2;
            androidx.compose.ui.Modifier finalTitleModifier = titleModifier2;
            k2.TextStyle finalStyle = style;
            // The resolved selected value is captured, so a restart with defaults bit 64 still set
            // resets it to false again.
            boolean finalSelected = selected;
            // Re-invokes this composable when the scope is recomposed
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(s0.l_2 restartComposer, int ignored) {
                    // The summary and callback are captured as passed, since they are never
                    // replaced.
                    RecipeHeroBlockContainerKt.RecipeHeroBlockContainer(finalModifier, finalImageModifier, finalTitleModifier, indexRecipeItemUiModel, finalStyle, onRecipeItemClicked, finalSelected, restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((s0.l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
