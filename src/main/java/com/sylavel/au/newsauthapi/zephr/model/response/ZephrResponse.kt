/*
 * The top-level decision-engine reply, which Gson fills from the JSON body by field name.
 */
package com.sylavel.au.newsauthapi.zephr.model.response

import com.google.gson.annotations.SerializedName
/**
 * outputValue is held as a raw String; this class does not refer to OutputValue.
 */
data class ZephrResponse(@field:SerializedName("sdkFeatureSlug")
                         val sdkFeatureSlug: String,
                         @field:SerializedName("outputType")
                         val outputType: String,
                         @field:SerializedName("outputValue")
                         val outputValue: String)
