/*
 * Declares a suspending fetch that turns tweet parameters into a parsed embed response.
 */
package com.news.screens.repository.network.twitter

interface TwitterNetwork {

    val baseUrl: String
        get() =  "https://twitter.com"

    suspend fun getTwitterResponse(params: TwitterParams): TwitterResponse
}
