/*
 * Pairs a RecipeImageSectionModel with a UI identifier; the constructor rejects null for either,
 * and equality and hashing combine the identifier with the wrapped model's own value-based equals
 * and hashCode.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeLeadImageSectionUiModel extends RecipeSectionBase {
    private final RecipeImageSectionModel model;
    private final String uiModelId;

    public RecipeLeadImageSectionUiModel(String uiModelId, RecipeImageSectionModel model) {
        super(null);
        Intrinsics.checkNotNullParameter(uiModelId, "uiModelId");
        Intrinsics.checkNotNullParameter(model, "model");
        this.uiModelId = uiModelId;
        this.model = model;
    }

    public final RecipeImageSectionModel getModel() {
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
        if (!(obj instanceof RecipeLeadImageSectionUiModel)) {
            return false;
        }
        RecipeLeadImageSectionUiModel other = (RecipeLeadImageSectionUiModel) obj;
        if (!Intrinsics.areEqual(this.uiModelId, other.uiModelId)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, other.model);
    }

    @Override
    public int hashCode() {
        // Computes 31 * uiModelId.hashCode() plus the model's hash, with no null guards because
        // the constructor has already ruled nulls out; int overflow wraps.
        return (this.uiModelId.hashCode() * 31) + this.model.hashCode();
    }

    @Override
    public String toString() {
        // The output contains the full model text, including its LeadMedia.
        return "RecipeLeadImageSectionUiModel(uiModelId=" + this.uiModelId + ", model=" + this.model + ')';
    }
}
