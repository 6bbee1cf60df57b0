/*
 * Fetches a tweet's oEmbed data. It turns TwitterParams into query pairs and appends them to the
 * publish endpoint. It then sends the request through Network and hands the body to TwitterParser.
 */
package com.news.screens.repository.network.twitter

import com.news.screens.repository.network.Network

open class TwitterNetworkImpl(val network: Network, val parser: TwitterParser) : TwitterNetwork {

    override suspend fun getTwitterResponse(params: TwitterParams): TwitterResponse {

        // Values are written with toString, so the default width of 325 with dark mode off gives
        // maxwidth=325 and theme=light; no URL-encoding is applied here.
        val map = mapOf<String, Any>(
            "url" to TWITTER_STATUS_URL + params.tweetId,
            "theme" to if (params.isDarkOn) {
                "dark"
            } else {
                "light"
            },
            "maxwidth" to params.width,
            "align" to params.alignment.code,
            "lang" to params.language.code,
            "hide_media" to params.isHideMedia,
            "hide_thread" to params.isHideThread,
            "omit_script" to params.isOmitScript,
            "dnt" to params.isDnt
        )
        val args = map.entries.map { "${it.key}=${it.value}" }
        // mapOf keeps insertion order, so url is always the first pair in the query string.
        val paramArg = args.joinToString(PARAMS_SEPARATOR)
        val url = "$TWITTER_OEMBED_URL?$paramArg"
        // A missing body throws IllegalStateException instead of reaching the parser.
        val body = network.getHttpResponse(url).body ?: throw IllegalStateException("Received a null body")
        return parser.parse(body)
    }

    companion object {
        const val TWITTER_OEMBED_URL = "https://publish.twitter.com/oembed"
        const val TWITTER_STATUS_URL = "https://twitter.com/Interior/status/"
        const val PARAMS_SEPARATOR = "&"
    }
}
