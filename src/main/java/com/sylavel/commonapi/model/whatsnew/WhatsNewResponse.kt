/*
 * Top-level what's-new payload; Gson fills the nullable list from the "whats_new" key.
 */
package com.sylavel.commonapi.model.whatsnew

import com.google.gson.annotations.SerializedName

data class WhatsNewResponse(
        @SerializedName("whats_new")
        val whatsNew: List<WhatsNewResponseList>?
)
