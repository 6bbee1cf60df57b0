/*
 * Carries a nullable list of liked video ids, read from the userLikedVideoIds key.
 */
package com.news.c3po.api.model

import com.google.gson.annotations.SerializedName

data class UserLikedVideoIdsData(@SerializedName("userLikedVideoIds") val userLikedVideoIds: List<String>?)
