/*
 * Points a frame at a single tweet by its string id, wrapped in a nested Tweet object. Copying
 * builds a new Tweet instead of reusing the source's, and equality comes down to the base state
 * plus the tweet id.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import java.io.Serializable

open class TwitterFrameParams : FrameParams {

    lateinit var tweet: Tweet

    constructor() : super()
    constructor(from: TwitterFrameParams) : super(from) {
        tweet = Tweet(from.tweet)
    }

    open class Tweet : Serializable {
        lateinit var id: String

        constructor()
        constructor(from: Tweet) {
            id = from.id
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tweet) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            // Depends only on id, so equal Tweets give the same hash; an unset id throws here.
            return 31 * id.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwitterFrameParams) return false
        if (!super.equals(other)) return false

        if (tweet != other.tweet) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + tweet.hashCode()
    }
}
