/*
 * Ties a like's own id to the liked item's id and user.
 */
package com.sylavel.coraltalk.model

class LikeAction(
    val id: String,
    val itemId: String,
    val user: User
)
