package com.news.c3po.api.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * No default, so this stays null unless the key is present.
 */
data class UnlikeVideoData(@JsonKey("userUnlikedVideo") val userUnlikedVideo: Boolean?)
