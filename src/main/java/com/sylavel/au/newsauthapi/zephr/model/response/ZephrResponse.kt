package com.sylavel.au.newsauthapi.zephr.model.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * outputValue is declared as a String here, not as an OutputValue object.
 */
data class ZephrResponse(@field:c_2("sdkFeatureSlug")
                         val sdkFeatureSlug: String,
                         @field:c_2("outputType")
                         val outputType: String,
                         @field:c_2("outputValue")
                         val outputValue: String)
