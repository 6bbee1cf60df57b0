/*
 * Gson maps the JSON grant field into a String, not a Boolean.
 */
package com.sylavel.au.newsauthapi.zephr.model.response

import com.google.gson.annotations.SerializedName
data class Access(@field:SerializedName("grant")
                  val grant: String)
