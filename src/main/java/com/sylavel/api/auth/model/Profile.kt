/*
 * Copies an Auth0 UserProfile into a snapshot whose fields carry Gson names and are filled once at
 * construction. The think id is taken from a nested map in the profile's extra info.
 */
package com.sylavel.api.auth.model

import android.webkit.URLUtil
import com.auth0.android.result.UserProfile
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class Profile(@Transient val userProfile: UserProfile) {
  @SerializedName("id")
  var id: String? = userProfile.id
  @SerializedName("thinkId")
  var thinkId: String? = retrieveThinkId(userProfile)
  @SerializedName("name")
  var name: String? = userProfile.name
  @SerializedName("nickname")
  var nickname: String? = userProfile.nickname
  @SerializedName("pictureURL")
  var pictureURL: String? = userProfile.pictureURL
  @SerializedName("email")
  var email: String? = userProfile.email
  @SerializedName("givenName")
  var givenName: String? = userProfile.givenName
  @SerializedName("familyName")
  var familyName: String? = userProfile.familyName

  /**
   * Scans every extra-info entry, with no early exit. A URL key containing "profile" whose value
   * is a map with think_id yields that value's toString(). If several keys match, the last one
   * iterated wins.
   */
  private fun retrieveThinkId(userProfile: UserProfile): String? {
    var thinkId: String? = null

    // The think id sits in a map under a URL-shaped key containing "profile"
    userProfile.extraInfo.forEach { (key, value) ->
      if (URLUtil.isValidUrl(key) && key.contains("profile") && value != null && value is Map<*, *>) {
        val profileJsonContent = value as Map<*, *>
        profileJsonContent["think_id"]?.let { thinkId = it.toString() }
      }
    }
    return thinkId
  }
}
