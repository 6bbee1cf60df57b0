/*
 * Pairs a RecipeTitleSectionModel with a non-null id so the pair can serve as a section item, and
 * checks both at construction. equals and hashCode use the id first and then the model, so two
 * items that wrap equal models still differ when their ids differ.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeTitleSectionUiModel extends RecipeSectionBase {
    private final RecipeTitleSectionModel model;
    private final String uiModelId;

    public RecipeTitleSectionUiModel(String uiModelId, RecipeTitleSectionModel model) {
        super(null);
        Intrinsics.checkNotNullParameter(uiModelId, "uiModelId");
        Intrinsics.checkNotNullParameter(model, "model");
        this.uiModelId = uiModelId;
        this.model = model;
    }

    public final RecipeTitleSectionModel getModel() {
        return this.model;
    }

    public final String getUiModelId() {
        return this.uiModelId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeTitleSectionUiModel)) {
            return false;
        }
        RecipeTitleSectionUiModel recipeTitleSectionUiModel = (RecipeTitleSectionUiModel) obj;
        return Intrinsics.areEqual(this.uiModelId, recipeTitleSectionUiModel.uiModelId) && Intrinsics.areEqual(this.model, recipeTitleSectionUiModel.model);
    }

    public int hashCode() {
        // Needs no null guard because the constructor checks both fields. The model's hash already
        // covers all seven title fields.
        return (this.uiModelId.hashCode() * 31) + this.model.hashCode();
    }

    public String toString() {
        return "RecipeTitleSectionUiModel(uiModelId=" + this.uiModelId + ", model=" + this.model + ")";
    }
}
