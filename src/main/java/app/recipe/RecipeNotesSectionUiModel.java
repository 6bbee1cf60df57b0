/*
 * Pairs a RecipeNotesSectionModel with a non-null id so the pair can serve as a section item. The
 * constructor checks both values, and equals, hashCode and toString use the id first and then the
 * model.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeNotesSectionUiModel extends RecipeSectionBase {
    private final RecipeNotesSectionModel model;
    private final String uiModelId;

    public RecipeNotesSectionUiModel(String uiModelId, RecipeNotesSectionModel model) {
        super(null);
        Intrinsics.checkNotNullParameter(uiModelId, "uiModelId");
        Intrinsics.checkNotNullParameter(model, "model");
        this.uiModelId = uiModelId;
        this.model = model;
    }

    public final RecipeNotesSectionModel getModel() {
        return this.model;
    }

    public final String getUiModelId() {
        return this.uiModelId;
    }

    /**
     * Two items are equal only when both the id and the wrapped note model are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeNotesSectionUiModel)) {
            return false;
        }
        RecipeNotesSectionUiModel recipeNotesSectionUiModel = (RecipeNotesSectionUiModel) obj;
        return Intrinsics.areEqual(this.uiModelId, recipeNotesSectionUiModel.uiModelId) && Intrinsics.areEqual(this.model, recipeNotesSectionUiModel.model);
    }

    public int hashCode() {
        // Example: an id of "a" (hash 97) and a model whose note is null (hash 0) give 97 * 31 + 0
        // = 3007.
        return (this.uiModelId.hashCode() * 31) + this.model.hashCode();
    }

    public String toString() {
        return "RecipeNotesSectionUiModel(uiModelId=" + this.uiModelId + ", model=" + this.model + ")";
    }
}
