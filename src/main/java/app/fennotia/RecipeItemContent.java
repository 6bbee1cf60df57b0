/*
 * Renders one row of the saved-recipe list for a given index. It looks up the item in the captured
 * list, builds the spacing, image and icon modifiers, maps the item's nullable fields to defaults,
 * and draws the row with RecipeThumbnailBlockWithTimerBottomAligned. The row's click handler is a
 * new RecipeClickAction that carries the click callback, launcher and view model shared down from
 * SavedRecipeScreen, plus this index. Flags in the last int argument decide whether the body runs
 * at all.
 */
package app.fennotia;

import a0.g_2;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;

import app.recipes.model.SavedRecipeItemUiModel;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.sylavel.torvitec.viewmodel.SavedViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;
import s0.r3_2;

import torvitec.utils.CommonUtilsKt;
import torvitec.utils.ExtensionsKt2;

import ui.component.RecipeThumbnailBlockWithTimerBottomAlignedKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class RecipeItemContent extends Lambda implements Function4 {

	/**
	 * The same list whose size set the item count in LazyListContent, so every index passed in is
	 * a valid position in it.
	 */
	final List list;

	/**
	 * Shared UI state holder from SavedRecipeScreen, read through SavedRecipeScreenKt.getUiState.
	 */
	final r3_2 uiState;

	final Function2 onRecipeItemClicked;

	final ManagedActivityResultLauncher launcher;

	final SavedViewModel viewModel;

	public RecipeItemContent(List list, r3_2 uiState, Function2 onRecipeItemClicked, ManagedActivityResultLauncher launcher, SavedViewModel viewModel) {
		super(4);
		this.list = list;
		this.uiState = uiState;
		this.onRecipeItemClicked = onRecipeItemClicked;
		this.launcher = launcher;
		this.viewModel = viewModel;
	}

	/**
	 * input holds change flags: 4 or 2 for items and 32 or 16 for index are added only when the
	 * caller left those bits empty. Example: input 128 with both values reported unchanged gives
	 * 128|2|16 = 146, which matches the skip test, so composer.k() decides. With input 0 the
	 * result is at most 18, so the body always runs.
	 */
	public final void invoke(w.c_2 items, int index, Composer composer, int input) {
		int composeChanged = input;
		if ((input & 6) == 0) {
			composeChanged = input | (composer.V(items) ? 4 : 2);
		}
		if ((input & 48) == 0) {
			composeChanged |= composer.d(index) ? 32 : 16;
		}
		if ((composeChanged & 147) == 146 && composer.k()) {
			composer.M();
		} else {
			if (ComposerKt.H()) {
				ComposerKt.Q(-1091073711, composeChanged, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
			}
			// index comes from a count of this same list, so get does not go out of range.
			final SavedRecipeItemUiModel item = (SavedRecipeItemUiModel) this.list.get(index);
			composer.W(1162758654);
			androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
			// The first item gets top spacing; every item but the last of the current list gets bottom spacing.
			float bottomPadding = x2.h_2.h((index == CollectionsKt.getLastIndex(SavedRecipeScreenKt.getUiState(this.uiState).getUiModes())) ? 0.0f : 32.0f);
			// Worked spacing for three items: index 0 gets 16 on top and 32 below, index 1 gets 0
			// and 32, and index 2 gets 0 and 0. The last index is taken from the UI state's
			// current list, not from this.list.
			androidx.compose.ui.e_2 itemModifier = t_2.h(q_2.m(companion, 0.0f, x2.h_2.h((index == 0) ? 16.0f : 0.0f), 0.0f, bottomPadding, 5, null), 0.0f, 1, null);
			itemModifier = t_2.z(itemModifier, null, false, 3, null);
			// The image size comes from recipeBlockImageSize for the current window width size
			// class.
			androidx.compose.ui.e_2 imageModifier = i1.e_2.a(t_2.r(companion, CommonUtilsKt.recipeBlockImageSize(ExtensionsKt2.getWidthSizeClass(composer, 0), composer, 0)), g_2.c(x2.h_2.h(4)));
			// One value is used for both the width and the height of the icon.
			final float iconSize = 24;
			androidx.compose.ui.e_2 iconModifier = t_2.s(companion, x2.h_2.h(iconSize), x2.h_2.h(iconSize));
			final Boolean video = item.getVideoContent();
			// A null video flag counts as not video.
			boolean isVideo = video != null ? video.booleanValue() : false;
			final String itemRecipeId = item.getId();
			final String recipeId = itemRecipeId == null ? "" : itemRecipeId;
			final String imageUrl = item.getImages();
			// The block's badge flag: the "new" tag shows while the recipe's created date has not expired.
			final Boolean isSaved = item.getCreatedDateExpired();
			final String title = item.getTitle();
			final Double rating = item.getRating();
			final Integer ratingCount = item.getRatingCount();
			final Integer cookTime = item.getCookTime();
			// Null cook and preparation times become 0. Title, rating, rating count and image URL
			// are passed on as they are, even when null.
			final int cookTimeValue = cookTime != null ? cookTime.intValue() : 0;
			final Integer totalTime = item.getPreparationTime();
			final int totalTimeValue = totalTime != null ? totalTime.intValue() : 0;
			// The preparation time goes into the total-time slot, ahead of the cook time. A new
			// RecipeClickAction is built on each pass and captures this item and index.
			RecipeThumbnailBlockWithTimerBottomAlignedKt.RecipeThumbnailBlockWithTimerBottomAligned(itemModifier, imageModifier, iconModifier, isVideo, recipeId, imageUrl, isSaved, title, rating, ratingCount, totalTimeValue, cookTimeValue, new RecipeClickAction(this.onRecipeItemClicked, item, this.launcher, this.viewModel, index), s0.Composer.of(composer), 384, 0, 0);
			composer.Q();
			if (ComposerKt.H()) {
				ComposerKt.P();
			}
		}
	}

	/**
	 * Bridge for the generic Function4 call: it unboxes the index and flags from Number and
	 * returns Unit.
	 */
	@Override
	public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		invoke((w.c_2) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
		return Unit.INSTANCE;
	}
}
