/*
 * Parcels optional recipe event tracking fields using the same scheme as the breach metadata
 * class, but in a different order. writeToParcel writes shoplist, then the tracking and recipe
 * objects each behind a 0/1 presence marker, then seven strings. createFromParcel must consume
 * values in that same order, because a Parcel carries no field names and any mismatch shifts every
 * later read. keyword defaults to an empty string, but after a round trip it holds whatever was
 * written, including null.
 */
package com.sylavel.torvitec.analytics.tracker

data class TrackingRecipeEventMetaData(
    val shoplist: String? = null,
    val trackingMetaData: TrackingMetaData? = null,
    val recipeMetaData: RecipeMetaData? = null,
    val keyword: String? = "",
    val lozenge: String? = null,
    val recipeTitle: String? = null,
    val position: String? = null,
    val relatedRecipesCarouselName: String? = null,
    val destinationRecipeTitle: String? = null,
    val ratingCount: String? = null
) : android.os.Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(shoplist)
        if (trackingMetaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trackingMetaData.writeToParcel(dest, flags)
        }
        if (recipeMetaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recipeMetaData.writeToParcel(dest, flags)
        }
        // The remaining strings follow the nested objects, so a missing or extra marker above
        // would misalign every one of them.
        dest.writeString(keyword)
        dest.writeString(lozenge)
        dest.writeString(recipeTitle)
        dest.writeString(position)
        dest.writeString(relatedRecipesCarouselName)
        dest.writeString(destinationRecipeTitle)
        dest.writeString(ratingCount)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TrackingRecipeEventMetaData> =
            object : android.os.Parcelable.Creator<TrackingRecipeEventMetaData> {
                // Kotlin evaluates arguments in the order written at the call site, even when they
                // are named, so listing the named reads in write order keeps each readString
                // matched to its field.
                override fun createFromParcel(source: android.os.Parcel): TrackingRecipeEventMetaData =
                    TrackingRecipeEventMetaData(
                        source.readString(),
                        if (source.readInt() == 0) null else TrackingMetaData.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else RecipeMetaData.CREATOR.createFromParcel(source),
                        keyword = source.readString(),
                        lozenge = source.readString(),
                        recipeTitle = source.readString(),
                        position = source.readString(),
                        relatedRecipesCarouselName = source.readString(),
                        destinationRecipeTitle = source.readString(),
                        ratingCount = source.readString()
                    )

                override fun newArray(size: Int): Array<TrackingRecipeEventMetaData?> =
                    arrayOfNulls(size)
            }
    }
}
