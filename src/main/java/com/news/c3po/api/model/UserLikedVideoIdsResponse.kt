/*
 * Wraps UserLikedVideoIdsData under a nullable data key, so both levels need null checks.
 */
package com.news.c3po.api.model

import com.google.gson.annotations.SerializedName

data class UserLikedVideoIdsResponse(@SerializedName("data") val data: UserLikedVideoIdsData?)
