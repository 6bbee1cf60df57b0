/*
 * Mutable holder that Gson fills from the cooking keys below. Only the cook and prep times are
 * exposed, through getters.
 */
package com.fenbevik.fapi.model.video;

import com.google.gson.annotations.SerializedName;

public final class CookingInfo {

    /**
     * The three time fields are primitive ints, so an absent key leaves them at 0 instead of null,
     * unlike the boxed cost, difficulty and serveQuantity.
     */
    @SerializedName("cookTime")
    private int cookTime;
    @SerializedName("cost")
    private Double cost;
    @SerializedName("difficulty")
    private Integer difficulty;
    @SerializedName("makeQuantity")
    private String makeQuantity;
    @SerializedName("note")
    private String note;
    @SerializedName("prepTime")
    private int prepTime;
    @SerializedName("serveQuantity")
    private Integer serveQuantity;
    @SerializedName("totalTime")
    private int totalTime;

    public final int getCookTime() {
        return this.cookTime;
    }

    public final int getPrepTime() {
        return this.prepTime;
    }
}
