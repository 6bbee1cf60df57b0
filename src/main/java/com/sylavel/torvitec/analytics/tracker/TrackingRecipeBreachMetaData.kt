/*
 * Holds a route, three optional strings and two optional nested metadata objects, and copies them
 * into an Android Parcel and back by hand. writeToParcel writes the four strings in declaration
 * order, then for each nested object an int marker followed by that object's own parcel data.
 * CREATOR reads the values back in exactly that sequence, so adding, removing or reordering a
 * field on one side must be mirrored on the other.
 */
package com.sylavel.torvitec.analytics.tracker

data class TrackingRecipeBreachMetaData(
    val route: String,
    val pageInfoContentType: String? = null,
    val articleType: String? = null,
    val keyword: String? = null,
    val breachMetaData: BreachMetaData? = null,
    val recipeMetaData: RecipeMetaData? = null,
) : android.os.Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(route)
        dest.writeString(pageInfoContentType)
        dest.writeString(articleType)
        dest.writeString(keyword)
        // The marker tells the reader whether nested bytes follow: 0 means null and nothing more
        // is written, 1 means the object's data comes next; the reading side treats any nonzero
        // value as present.
        if (breachMetaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            breachMetaData.writeToParcel(dest, flags)
        }
        if (recipeMetaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recipeMetaData.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TrackingRecipeBreachMetaData> =
            object : android.os.Parcelable.Creator<TrackingRecipeBreachMetaData> {
                // Arguments are read in constructor order; route is read with !!, so a parcel
                // whose first string is null throws a NullPointerException instead of producing an
                // object.
                override fun createFromParcel(source: android.os.Parcel): TrackingRecipeBreachMetaData =
                    TrackingRecipeBreachMetaData(
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else BreachMetaData.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else RecipeMetaData.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<TrackingRecipeBreachMetaData?> =
                    arrayOfNulls(size)
            }
    }
}
