package com.news.c3po.api.model

import json.JsonKey

/**
 * No default, so this stays null unless the key is present.
 */
data class UnlikeVideoData(@JsonKey("userUnlikedVideo") val userUnlikedVideo: Boolean?)
