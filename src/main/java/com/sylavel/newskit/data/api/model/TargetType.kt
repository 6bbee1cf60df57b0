/*
 * Lists three target types, each serialized by Gson under its own constant name.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class TargetType : Serializable {
    @SerializedName("EXTERNAL")
    EXTERNAL, @SerializedName("EMBEDDED")
    EMBEDDED, @SerializedName("FILE")
    FILE
}
