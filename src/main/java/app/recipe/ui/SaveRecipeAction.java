/*
 * Click handler for a recipe header section: it reports a feature click to the view model with the
 * section's metadata, title, id, content type and rating count under the "recipes" label, then
 * runs the wrapped onClick callback.
 */
package app.recipe.ui;

import app.recipe.RecipeHeaderSectionUiModel;
import app.recipe.RecipeSectionBase;

import com.sylavel.torvitec.analytics.tracker.RecipeMetaData;
import com.sylavel.torvitec.viewmodel.RecipeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaveRecipeAction extends Lambda implements Function0 {
    final RecipeViewModel viewModel;
    final RecipeSectionBase section;
    final Function0 onClick;

    SaveRecipeAction(RecipeViewModel viewModel, RecipeSectionBase section, Function0 onClick) {
        super(0);
        this.viewModel = viewModel;
        this.section = section;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
        RecipeViewModel model = viewModel;
        // The section is cast to RecipeHeaderSectionUiModel on each read, so any other section
        // type fails with ClassCastException before anything is tracked.
        RecipeMetaData data = ((RecipeHeaderSectionUiModel) section).getRecipeMetaData();
        String title = ((RecipeHeaderSectionUiModel) section).getTitleModel().getModel().getRecipeTitle();
        String id = ((RecipeHeaderSectionUiModel) section).getUiModelId();
        String contentType = ((RecipeHeaderSectionUiModel) section).getRecipeContentType();
        Integer position = ((RecipeHeaderSectionUiModel) section).getTitleModel().getModel().getRatingCount();
        // The title block's rating count is the event's count (TrackingRecipeEventMetaData.ratingCount); a missing one is reported as 0.
        model.trackFeatureClick(data, title, id, "recipes", contentType, position != null ? position.intValue() : 0);
        // Runs after tracking, so if trackFeatureClick throws, the callback is skipped.
        onClick.invoke();
    }
}
