/*
 * Gson model of a recipe reply's data object: each field is filled from the JSON key named in its
 * SerializedName annotation and read back through a getter. With no setters, values come only from
 * deserialization, and a key absent from the JSON leaves its field null.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" object of a recipe reply (RecipeResponse): one recipe with its cooking info, sections,
 * nutrition and related media (written from its readers, RecipeSummaryKt and RecipeMappersKt).
 * Every field may be null.
 */
public final class Data {
    /**
     * Gson sets these private fields by reflection, so they are filled even though the class has
     * no constructor or setters for them.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("slug")
    private String slug;
    @SerializedName("description")
    private String description;
    /**
     * Kept as the raw string from the reply; nothing here parses it into a date.
     */
    @SerializedName("created")
    private String created;
    @SerializedName("categories")
    private List<String> categories;
    @SerializedName("keywords")
    private List<String> keywords;
    @SerializedName("customTitles")
    private List<CustomTitlesItem> customTitles;
    /**
     * Boxed so that a missing rating reads as null rather than 0.0; the same holds for
     * ratingCount.
     */
    @SerializedName("rating")
    private Double rating;
    @SerializedName("ratingCount")
    private Integer ratingCount;
    @SerializedName("publication")
    private Publication publication;
    @SerializedName("cookingInfo")
    private CookingInfo cookingInfo;
    /**
     * Each list stays null, not empty, when its key is missing, so readers must check for null
     * before iterating.
     */
    @SerializedName("recipeSections")
    private List<RecipeSectionsItem> recipeSections;
    @SerializedName("methodSteps")
    private List<String> methodSteps;
    @SerializedName("annotatedMethodSteps")
    private List<String> annotatedMethodSteps;
    @SerializedName("nutrition")
    private Nutrition nutrition;
    @SerializedName("nutritionalInfo")
    private NutritionalInfo nutritionalInfo;
    /** An object or a list of objects; read through JSONParserUtilsKt.toRelated. */
    @SerializedName("related")
    private Object related;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getCreated() {
        return this.created;
    }

    /**
     * Returns the field itself, not a copy, so a caller's changes to the list show in this object.
     */
    public final List<String> getCategories() {
        return this.categories;
    }

    public final List<String> getKeywords() {
        return this.keywords;
    }

    public final List<CustomTitlesItem> getCustomTitles() {
        return this.customTitles;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final Integer getRatingCount() {
        return this.ratingCount;
    }

    public final Publication getPublication() {
        return this.publication;
    }

    public final CookingInfo getCookingInfo() {
        return this.cookingInfo;
    }

    public final List<RecipeSectionsItem> getRecipeSections() {
        return this.recipeSections;
    }

    public final List<String> getMethodSteps() {
        return this.methodSteps;
    }

    public final List<String> getAnnotatedMethodSteps() {
        return this.annotatedMethodSteps;
    }

    public final Nutrition getNutrition() {
        return this.nutrition;
    }

    public final NutritionalInfo getNutritionalInfo() {
        return this.nutritionalInfo;
    }

    /**
     * The field is declared as Object, so Gson builds a map for a JSON object and a list for a
     * JSON array, with numbers inside read as Double. Callers must check which shape they got
     * before using it.
     */
    public final Object getRelated() {
        return this.related;
    }
}
