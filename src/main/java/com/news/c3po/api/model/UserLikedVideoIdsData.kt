package com.news.c3po.api.model

import json.JsonKey

/**
 * A null list and an empty list are separate states here.
 */
data class UserLikedVideoIdsData(@JsonKey("userLikedVideoIds") val userLikedVideoIds: List<String>?)
