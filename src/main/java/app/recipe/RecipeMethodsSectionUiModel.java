/*
 * Wraps a RecipeMethodsSectionModel together with an id, analytics metadata, keywords and a
 * content-type string, so the whole can serve as one section item. The constructor requires all
 * five values to be non-null, which lets hashCode call hashCode on each field directly. equals
 * compares every field with the id first, and toString prints them in that same order.
 */
package app.recipe;

import com.sylavel.torvitec.analytics.tracker.RecipeMetaData;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeMethodsSectionUiModel extends RecipeSectionBase {
    private final RecipeMethodsSectionModel model;
    private final RecipeMetaData recipeMetaData;
    /**
     * Identifier for this section instance and the first field equals compares. Objects with
     * different ids are unequal even when their wrapped models match.
     */
    private final String uiModelId;
    /**
     * Held apart from the keywords inside the wrapped model, which may be null, whereas this copy
     * must be non-null. No getter exposes it or recipeContentType.
     */
    private final String keywords;
    private final String recipeContentType;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeMethodsSectionUiModel)) {
            return false;
        }
        RecipeMethodsSectionUiModel recipeMethodsSectionUiModel = (RecipeMethodsSectionUiModel) obj;
        return Intrinsics.areEqual(this.uiModelId, recipeMethodsSectionUiModel.uiModelId) && Intrinsics.areEqual(this.model, recipeMethodsSectionUiModel.model) && Intrinsics.areEqual(this.recipeMetaData, recipeMethodsSectionUiModel.recipeMetaData) && Intrinsics.areEqual(this.keywords, recipeMethodsSectionUiModel.keywords) && Intrinsics.areEqual(this.recipeContentType, recipeMethodsSectionUiModel.recipeContentType);
    }

    public int hashCode() {
        // Needs no null guards because the constructor rejects nulls. A different model or
        // different metadata changes the hash through that object's own hashCode.
        return (((((((this.uiModelId.hashCode() * 31) + this.model.hashCode()) * 31) + this.recipeMetaData.hashCode()) * 31) + this.keywords.hashCode()) * 31) + this.recipeContentType.hashCode();
    }

    public String toString() {
        String uiModelId = this.uiModelId;
        RecipeMethodsSectionModel recipeMethodsSectionModel = this.model;
        RecipeMetaData recipeMetaData = this.recipeMetaData;
        String keywords = this.keywords;
        String recipeContentType = this.recipeContentType;
        return "RecipeMethodsSectionUiModel(uiModelId=" + uiModelId + ", model=" + recipeMethodsSectionModel + ", recipeMetaData=" + recipeMetaData + ", keywords=" + keywords + ", recipeContentType=" + recipeContentType + ")";
    }

    public final String getUiModelId() {
        return this.uiModelId;
    }

    public final RecipeMethodsSectionModel getModel() {
        return this.model;
    }

    public RecipeMethodsSectionUiModel(String uiModelId, RecipeMethodsSectionModel model, RecipeMetaData recipeMetaData, String keywords, String recipeContentType) {
        // Passes the marker that RecipeSectionBase's public constructor requires; its value is not
        // used.
        super(null);
        // These checks run first, so a null argument fails before any field is set.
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
}
