/*
 * Wraps a RecipeAuthorSectionModel together with a UI identifier and rejects null for either at
 * construction. Equality requires both the identifier and the wrapped model to be equal, the
 * latter through the model's own field-by-field equals.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeAuthorSectionUiModel extends RecipeSectionBase {
    private final RecipeAuthorSectionModel model;
    private final String uiModelId;

    public RecipeAuthorSectionUiModel(String uiModelId, RecipeAuthorSectionModel model) {
        super(null);
        Intrinsics.checkNotNullParameter(uiModelId, "uiModelId");
        Intrinsics.checkNotNullParameter(model, "model");
        this.uiModelId = uiModelId;
        this.model = model;
    }

    public final RecipeAuthorSectionModel getModel() {
        return this.model;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeAuthorSectionUiModel)) {
            return false;
        }
        RecipeAuthorSectionUiModel other = (RecipeAuthorSectionUiModel) obj;
        if (!Intrinsics.areEqual(this.uiModelId, other.uiModelId)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, other.model);
    }

    @Override
    public int hashCode() {
        // No null guards are needed here because the constructor throws before a null uiModelId or
        // model can be stored.
        return (this.uiModelId.hashCode() * 31) + this.model.hashCode();
    }

    @Override
    public String toString() {
        return "RecipeAuthorSectionUiModel(uiModelId=" + this.uiModelId + ", model=" + this.model + ')';
    }
}
