package com.news.c3po.api.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A null list and an empty list are separate states here.
 */
data class UserLikedVideoIdsData(@JsonKey("userLikedVideoIds") val userLikedVideoIds: List<String>?)
