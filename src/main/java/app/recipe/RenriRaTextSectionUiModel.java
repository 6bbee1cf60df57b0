/*
 * Wraps a RenriRaTextSectionModel with a UI identifier, a RecipeMetaData value, a keyword string
 * and a content-type string, the same trio the header section carries. All five values must be
 * non-null at construction, and equality and hashing cover every one of them in constructor order.
 */
package app.recipe;

import com.sylavel.torvitec.analytics.tracker.RecipeMetaData;
import kotlin.jvm.internal.Intrinsics;

public final class RenriRaTextSectionUiModel extends RecipeSectionBase {
    private final String keywords;
    private final RenriRaTextSectionModel model;
    private final String recipeContentType;
    private final RecipeMetaData recipeMetaData;
    private final String uiModelId;

    /**
     * Each argument is checked in declaration order before any assignment, so a null keywords is
     * reported even when recipeContentType is also null; the wrapped model may itself hold a null
     * description.
     */
    public RenriRaTextSectionUiModel(String uiModelId, RenriRaTextSectionModel model, RecipeMetaData recipeMetaData, String keywords, String recipeContentType) {
        super(null);
        Intrinsics.checkNotNullParameter(uiModelId, "uiModelId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(recipeMetaData, "recipeMetaData");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(recipeContentType, "recipeContentType");
        this.uiModelId = uiModelId;
        this.model = model;
        this.recipeMetaData = recipeMetaData;
        this.keywords = keywords;
        this.recipeContentType = recipeContentType;
    }

    public final String getKeywords() {
        return this.keywords;
    }

    public final RenriRaTextSectionModel getModel() {
        return this.model;
    }

    public final String getRecipeContentType() {
        return this.recipeContentType;
    }

    public final RecipeMetaData getRecipeMetaData() {
        return this.recipeMetaData;
    }

    public final String getUiModelId() {
        return this.uiModelId;
    }

    /**
     * Returns false at the first field that differs, starting with uiModelId; the wrapped model
     * and RecipeMetaData are compared through their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenriRaTextSectionUiModel)) {
            return false;
        }
        RenriRaTextSectionUiModel other = (RenriRaTextSectionUiModel) obj;
        if (!Intrinsics.areEqual(this.uiModelId, other.uiModelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipeMetaData, other.recipeMetaData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, other.keywords)) {
            return false;
        }
        return Intrinsics.areEqual(this.recipeContentType, other.recipeContentType);
    }

    @Override
    public int hashCode() {
        // Expands to 31^4 * h(uiModelId) + 31^3 * h(model) + 31^2 * h(recipeMetaData) + 31 *
        // h(keywords) + h(recipeContentType) and wraps on overflow; no null guards are needed
        // after the constructor checks.
        return (((((((this.uiModelId.hashCode() * 31) + this.model.hashCode()) * 31) + this.recipeMetaData.hashCode()) * 31) + this.keywords.hashCode()) * 31) + this.recipeContentType.hashCode();
    }

    @Override
    public String toString() {
        // Fields are printed in constructor order, and the wrapped model appears through its own
        // toString.
        String uiModelId = this.uiModelId;
        RenriRaTextSectionModel renriRaTextSectionModel = this.model;
        RecipeMetaData recipeMetaData = this.recipeMetaData;
        String keywords = this.keywords;
        String recipeContentType = this.recipeContentType;
        return "RenriRaTextSectionUiModel(uiModelId=" + uiModelId + ", model=" + renriRaTextSectionModel + ", recipeMetaData=" + recipeMetaData + ", keywords=" + keywords + ", recipeContentType=" + recipeContentType + ')';
    }
}
