/*
 * Holds an issued access token; only generate_time can change afterwards.
 */
package com.news.receipt.model

data class MosaicToken(
    val access_token: String?,
    val expires_in: Int?,
    val token_type: String?,
    var generate_time:Long?
)
