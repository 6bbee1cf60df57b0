/*
 * Tally for one action kind; count and currentUser change in place.
 */
package com.sylavel.coraltalk.model

data class ActionSummary(
    val typename: String,
    var count: Int,
    var currentUser: CurrentUser?
)
