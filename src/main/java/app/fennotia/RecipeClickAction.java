/*
 * Handles a tap on one saved recipe: it hands the recipe id and the activity result launcher to
 * the screen's click callback, then records the click on the view model with the item's list
 * position, its title and the fixed source "home".
 */
package app.fennotia;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.sylavel.torvitec.viewmodel.SavedViewModel;

import app.recipes.model.SavedRecipeItemUiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class RecipeClickAction extends Lambda implements kotlin.jvm.functions.Function1 {

	final SavedRecipeItemUiModel item;

	final ManagedActivityResultLauncher launcher;

	final Function2 onRecipeItemClicked;

	final SavedViewModel viewModel;

	final int index;

	RecipeClickAction(Function2 onRecipeItemClicked, SavedRecipeItemUiModel item, ManagedActivityResultLauncher launcher, SavedViewModel viewModel, int index) {
		super(1);
		this.onRecipeItemClicked = onRecipeItemClicked;
		this.item = item;
		this.launcher = launcher;
		this.viewModel = viewModel;
		this.index = index;
	}

	/**
	 * The string argument is only null-checked. The callback runs before tracking, and a null id
	 * or title is sent as an empty string, so both calls always get a non-null value.
	 */
	public final void invoke(String it) {
		String title;
		Intrinsics.checkNotNullParameter(it, "it");
		Function2 function2 = this.onRecipeItemClicked;
		String recipeId = this.item.getId();
		if (recipeId == null) {
			recipeId = "";
		}
		function2.invoke(recipeId, this.launcher);
		SavedViewModel savedViewModel = this.viewModel;
		int i = this.index;
		String itemTitle = this.item.getTitle();
		if (itemTitle != null) {
			title = itemTitle;
		} else {
			title = "";
		}
		savedViewModel.trackRecipeClick(i, title, "home");
	}

	/**
	 * Bridge for the generic Function1 call: it casts the argument to String and returns Unit.
	 */
	@Override
	public Object invoke(Object obj) {
		invoke((String) obj);
		return Unit.INSTANCE;
	}
}
