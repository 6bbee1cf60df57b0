/*
 * Builds API parameter maps from application, theater and screen ids, and reads theater and screen
 * ids back out of such maps.
 */
package com.news.screens.repository.network

interface RequestParamsBuilder {
    fun buildParams(theaterId: String?): Map<String, String>
    fun buildParams(theaterId: String, screenIds: List<String>?): Map<String, String>
    fun buildParams(
        appId: String,
        theaterId: String,
        screenIds: List<String>? = null
    ): Map<String, String>

    fun getTheaterScreens(params: Map<String, String>? = null): Pair<String, String>
}
