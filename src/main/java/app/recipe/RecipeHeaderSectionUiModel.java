/*
 * Groups a header out of the title, lead-image and author section UI models plus a RecipeMetaData
 * value, a keyword string and a content-type string, all under one UI identifier. The constructor
 * rejects null for each of the seven arguments, which later lets hashCode call each field's
 * hashCode without guards. Equality and hashing are deep: they delegate to each nested object's
 * own equals and hashCode, so two headers built from equal data compare equal even when they are
 * distinct objects.
 */
package app.recipe;

import com.sylavel.torvitec.analytics.tracker.RecipeMetaData;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeHeaderSectionUiModel extends RecipeSectionBase {
    private final RecipeAuthorSectionUiModel authorModel;
    private final RecipeLeadImageSectionUiModel imageModel;
    private final String keywords;
    private final String recipeContentType;
    private final RecipeMetaData recipeMetaData;
    private final RecipeTitleSectionUiModel titleModel;
    private final String uiModelId;

    /**
     * Arguments are checked in declaration order, so when several are null the exception names the
     * first one, uiModelId before titleModel and so on; no field is assigned until all checks
     * pass.
     */
    public RecipeHeaderSectionUiModel(String uiModelId, RecipeTitleSectionUiModel titleModel, RecipeLeadImageSectionUiModel imageModel, RecipeAuthorSectionUiModel authorModel, RecipeMetaData recipeMetaData, String keywords, String recipeContentType) {
        super(null);
        Intrinsics.checkNotNullParameter(uiModelId, "uiModelId");
        Intrinsics.checkNotNullParameter(titleModel, "titleModel");
        Intrinsics.checkNotNullParameter(imageModel, "imageModel");
        Intrinsics.checkNotNullParameter(authorModel, "authorModel");
        Intrinsics.checkNotNullParameter(recipeMetaData, "recipeMetaData");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(recipeContentType, "recipeContentType");
        this.uiModelId = uiModelId;
        this.titleModel = titleModel;
        this.imageModel = imageModel;
        this.authorModel = authorModel;
        this.recipeMetaData = recipeMetaData;
        this.keywords = keywords;
        this.recipeContentType = recipeContentType;
    }

    public final RecipeAuthorSectionUiModel getAuthorModel() {
        return this.authorModel;
    }

    public final RecipeLeadImageSectionUiModel getImageModel() {
        return this.imageModel;
    }

    public final String getKeywords() {
        return this.keywords;
    }

    public final String getRecipeContentType() {
        return this.recipeContentType;
    }

    public final RecipeMetaData getRecipeMetaData() {
        return this.recipeMetaData;
    }

    public final RecipeTitleSectionUiModel getTitleModel() {
        return this.titleModel;
    }

    public final String getUiModelId() {
        return this.uiModelId;
    }

    /**
     * Checks the seven fields in constructor order and stops at the first difference, so a
     * differing uiModelId returns false without comparing the nested models. recipeMetaData is
     * compared through its own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeHeaderSectionUiModel)) {
            return false;
        }
        RecipeHeaderSectionUiModel headerSectionUiModel = (RecipeHeaderSectionUiModel) obj;
        if (!Intrinsics.areEqual(this.uiModelId, headerSectionUiModel.uiModelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleModel, headerSectionUiModel.titleModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageModel, headerSectionUiModel.imageModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorModel, headerSectionUiModel.authorModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipeMetaData, headerSectionUiModel.recipeMetaData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, headerSectionUiModel.keywords)) {
            return false;
        }
        return Intrinsics.areEqual(this.recipeContentType, headerSectionUiModel.recipeContentType);
    }

    @Override
    public int hashCode() {
        // Expands to 31^6 * h(uiModelId) + 31^5 * h(titleModel) + ... + h(recipeContentType), in
        // the same order as equals and wrapping on int overflow; any change in a nested model's
        // hash changes this one.
        return (((((((((((this.uiModelId.hashCode() * 31) + this.titleModel.hashCode()) * 31) + this.imageModel.hashCode()) * 31) + this.authorModel.hashCode()) * 31) + this.recipeMetaData.hashCode()) * 31) + this.keywords.hashCode()) * 31) + this.recipeContentType.hashCode();
    }

    @Override
    public String toString() {
        // The nested models print through their own toString, so the output contains their full
        // text.
        String uiModelId = this.uiModelId;
        RecipeTitleSectionUiModel recipeTitleSectionUiModel = this.titleModel;
        RecipeLeadImageSectionUiModel recipeLeadImageSectionUiModel = this.imageModel;
        RecipeAuthorSectionUiModel recipeAuthorSectionUiModel = this.authorModel;
        RecipeMetaData recipeMetaData = this.recipeMetaData;
        String keywords = this.keywords;
        String recipeContentType = this.recipeContentType;
        return "RecipeHeaderSectionUiModel(uiModelId=" + uiModelId + ", titleModel=" + recipeTitleSectionUiModel + ", imageModel=" + recipeLeadImageSectionUiModel + ", authorModel=" + recipeAuthorSectionUiModel + ", recipeMetaData=" + recipeMetaData + ", keywords=" + keywords + ", recipeContentType=" + recipeContentType + ')';
    }
}
