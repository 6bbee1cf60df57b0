/*
 * Pairs a RecipeIngredientsSectionModel with a UI identifier; both are required at construction
 * and together define equality and the hash.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeIngredientsSectionUiModel extends RecipeSectionBase {
    private final RecipeIngredientsSectionModel model;
    private final String uiModelId;

    public RecipeIngredientsSectionUiModel(String uiModelId, RecipeIngredientsSectionModel model) {
        super(null);
        // Null arguments are rejected before any field is set.
        Intrinsics.checkNotNullParameter(uiModelId, "uiModelId");
        Intrinsics.checkNotNullParameter(model, "model");
        this.uiModelId = uiModelId;
        this.model = model;
    }

    public final RecipeIngredientsSectionModel getModel() {
        return this.model;
    }

    public final String getUiModelId() {
        return this.uiModelId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeIngredientsSectionUiModel)) {
            return false;
        }
        RecipeIngredientsSectionUiModel other = (RecipeIngredientsSectionUiModel) obj;
        if (!Intrinsics.areEqual(this.uiModelId, other.uiModelId)) {
            return false;
        }
        // The wrapped model is compared deeply through its own equals, so two wrappers with
        // separately built but equal models match.
        return Intrinsics.areEqual(this.model, other.model);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields without null guards and relies on the constructor checks;
        // the wrapped model's hash in turn includes its section list.
        return (this.uiModelId.hashCode() * 31) + this.model.hashCode();
    }

    @Override
    public String toString() {
        return "RecipeIngredientsSectionUiModel(uiModelId=" + this.uiModelId + ", model=" + this.model + ')';
    }
}
