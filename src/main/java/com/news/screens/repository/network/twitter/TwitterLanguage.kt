package com.news.screens.repository.network.twitter

/**
 * The code string is what goes into the oEmbed "lang" query parameter.
 */
enum class TwitterLanguage(val code: String) {
    ENGLISH("en")
}
