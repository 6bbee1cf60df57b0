/*
 * Carries the nullable userLikedVideo flag, which Gson's SerializedName binds to that JSON key.
 */
package com.news.c3po.api.model

import com.google.gson.annotations.SerializedName

data class LikeVideoData(@SerializedName("userLikedVideo") val userLikedVideo: Boolean? = false)
