/*
 * Names each tweet alignment option and the lowercase code it sends in requests.
 */
package com.news.screens.repository.network.twitter

enum class Alignment(val code: String) {
    LEFT("left"),
    RIGHT("right"),
    CENTER("center"),
    NONE("none")
}
