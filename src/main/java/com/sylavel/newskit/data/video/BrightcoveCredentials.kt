package com.sylavel.newskit.data.video

/**
 * Brightcove Credentials
 * @constructor Creates a Brightcove credentials object
 */
data class BrightcoveCredentials(

        /**
         * Brightcove 'Account' ID
         */
        val accountId: String,

        /**
         * Brightcove 'policy key'
         */
        val policyKey: String
)
