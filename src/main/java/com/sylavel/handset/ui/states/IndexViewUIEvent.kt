/*
 * Declares two index view events: loading content with a fetch mode, and fetching fixtures for a
 * sport, series, season and round.
 */
package com.sylavel.handset.ui.states

import app.home.model.ContentRequest
import app.lanlanix.LanlaNixMarker

sealed interface IndexViewUIEvent : LanlaNixMarker {
    data class LoadContentContent(val fetchMode: ContentRequest) : IndexViewUIEvent
    data class FetchScorecardFixtures(val sportsType: String, val series: Int, val seasonId: Int, val round: Int) : IndexViewUIEvent
}
