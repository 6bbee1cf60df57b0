package com.news.c3po.api.model

import json.JsonKey

/**
 * Data is null when the "data" key is absent.
 */
data class UserLikedVideoIdsResponse(@JsonKey("data") val data: UserLikedVideoIdsData?)
