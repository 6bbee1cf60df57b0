package com.news.c3po.api.model

import json.JsonKey

/**
 * Nullable yet defaulted to false, so an explicit null still stays null.
 */
data class LikeVideoData(@JsonKey("userLikedVideo") val userLikedVideo: Boolean? = false)
