package com.news.c3po.api.model

import json.JsonKey

/**
 * Data is null when the "data" key is absent.
 */
data class UserLikedVideoResponse(@JsonKey("data") val data: LikeVideoData?)
