/*
 * Holds embed request options with defaults. tweetId has no default and must be set before use, or
 * reading it throws.
 */
package com.news.screens.repository.network.twitter

open class TwitterParams {
    lateinit var tweetId: String
    var isDarkOn: Boolean = false
    var width: Int = 325
    var alignment: Alignment = Alignment.NONE
    var language: TwitterLanguage = TwitterLanguage.ENGLISH
    var isHideMedia: Boolean = false
    var isHideThread: Boolean = false
    var isOmitScript: Boolean = false
    var isDnt: Boolean = false
}
