/*
 * Pairs an id with a user that may be absent.
 */
package com.sylavel.coraltalk.model

class CurrentUser(
    val user: User?,
    val id: String
)
