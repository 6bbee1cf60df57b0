package com.sylavel.commonapi.model.whatsnew

import com.google.gson.annotations.SerializedName as c_2

/**
 * The list is nullable, so a response may carry no items at all.
 */
data class WhatsNewResponse(
        @c_2("whats_new")
        val whatsNew: List<WhatsNewResponseList>?
)
