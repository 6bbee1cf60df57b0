package com.news.c3po.api.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Nullable yet defaulted to false, so an explicit null still stays null.
 */
data class LikeVideoData(@JsonKey("userLikedVideo") val userLikedVideo: Boolean? = false)
