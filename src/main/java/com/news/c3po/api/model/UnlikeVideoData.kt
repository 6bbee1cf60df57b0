/*
 * Carries the nullable userUnlikedVideo flag, which has no default, so callers must supply it.
 */
package com.news.c3po.api.model

import com.google.gson.annotations.SerializedName

data class UnlikeVideoData(@SerializedName("userUnlikedVideo") val userUnlikedVideo: Boolean?)
