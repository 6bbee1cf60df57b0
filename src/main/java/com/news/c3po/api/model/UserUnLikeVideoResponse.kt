package com.news.c3po.api.model

import json.JsonKey

/**
 * Data is null when the "data" key is absent.
 */
data class UserUnLikeVideoResponse(@JsonKey("data") val data: UnlikeVideoData?)
